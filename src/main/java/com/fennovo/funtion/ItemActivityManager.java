package com.fennovo.funtion;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Stacks the layers of the editor's picture.
 */
public class ItemActivityManager {

	/** layoutMode: the frame is stretched over the whole picture; any other mode keeps its shape. */
	public static final int LAYOUT_FILL = 0;

	/**
	 * Brings the layers to the front from the bottom up: photo, overlay, paint layer, frame,
	 * cover and border.
	 */
	public static void arrangeViews(ImageView photoView, ImageView overlayView, ViewGroup paintLayout,
			View frameView, View coverView, View borderView) {
		photoView.bringToFront();
		overlayView.bringToFront();
		paintLayout.bringToFront();
		frameView.bringToFront();
		coverView.bringToFront();
		borderView.bringToFront();
	}

	/**
	 * Puts itemViews back into container in list order, the last on top, and keeps alphaView
	 * above them. currentView, the frame just loaded, is scaled by layoutMode and keeps extraData,
	 * what it shows, as its tag.
	 */
	public static void updateLayout(int layoutMode, ViewGroup container, ImageView currentView,
			List<View> itemViews, ImageView alphaView, Object extraData) {
		currentView.setScaleType(layoutMode == LAYOUT_FILL ? ImageView.ScaleType.FIT_XY
				: ImageView.ScaleType.FIT_CENTER);
		currentView.setTag(extraData);
		container.removeAllViews();
		for (View view : itemViews) {
			container.addView(view);
		}
		alphaView.bringToFront();
	}
}
