package com.fennovo.main;

import com.fennovo.bean.Bean_Slot;

import java.util.ArrayList;
import java.util.List;

/**
 * The slots of one grid frame. Each frame id has a fixed set of slot rectangles {left, top,
 * right, bottom} given as fractions of the frame; ids 1000 to 1100 are frames whose slot 0 fills
 * the frame and whose other slots lie on top of it.
 */
class GridSlotManager {

	private static final float[][] FRAME_1X2 = { { 0F, 0F, 0.5F, 1F }, { 0.5F, 0F, 1F, 1F } };
	private static final float[][] FRAME_2X1 = { { 0F, 0F, 1F, 0.5F }, { 0F, 0.5F, 1F, 1F } };
	private static final float[][] FRAME_2X2 = { { 0F, 0F, 0.5F, 0.5F }, { 0.5F, 0F, 1F, 0.5F },
			{ 0F, 0.5F, 0.5F, 1F }, { 0.5F, 0.5F, 1F, 1F } };
	private static final float[][] FRAME_1P2 = { { 0F, 0F, 1F, 0.5F }, { 0F, 0.5F, 0.5F, 1F },
			{ 0.5F, 0.5F, 1F, 1F } };
	private static final float[][] FRAME_INSET = { { 0F, 0F, 1F, 1F }, { 0.55F, 0.55F, 0.95F, 0.95F } };

	private final int frameId;
	private final float[][] rects;
	private final List<Bean_Slot> slots = new ArrayList<Bean_Slot>();

	GridSlotManager(int frameId) {
		this.frameId = frameId;
		if (frameId == 1)
			rects = FRAME_1X2;
		else if (frameId == 2)
			rects = FRAME_2X1;
		else if (frameId == 4)
			rects = FRAME_1P2;
		else if (frameId == 1001)
			rects = FRAME_INSET;
		else
			rects = FRAME_2X2;
	}

	/** The slots in position order, filled by LoadingFramesAsync. */
	List<Bean_Slot> getSlots() {
		return slots;
	}

	int getFrameId() {
		return frameId;
	}

	float[][] getRects() {
		return rects;
	}
}
