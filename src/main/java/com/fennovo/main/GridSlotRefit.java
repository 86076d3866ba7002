package com.fennovo.main;

import com.fennovo.bean.Bean_Slot;

/**
 * Posted by GridActiviry.refreshSlot after the collage changed size, so the slot's photo is fitted
 * and zoomed again once the new layout is done.
 */
class GridSlotRefit implements Runnable {
	private final GridActiviry activity;
	private final Bean_Slot slot;

	GridSlotRefit(GridActiviry activity, Bean_Slot slot) {
		this.activity = activity;
		this.slot = slot;
	}

	public void run() {
		activity.fitPhoto(slot);
	}
}
