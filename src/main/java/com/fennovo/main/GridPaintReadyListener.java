/*
 * Ready callback of the paint dialog that hands the finished bitmap to the activity's applyBitmap.
 */
package com.fennovo.main;

import android.graphics.Bitmap;

import com.fennovo.dialog.DialogN_Paint;

class GridPaintReadyListener implements DialogN_Paint.ReadyListener {

	@Override
	public final void onReady(Bitmap bitmap) {
		parent.activity.applyBitmap(bitmap);
	}

	final GridPaintListener parent;

	GridPaintReadyListener(GridPaintListener listener)
	{
		parent = listener;
	}
}
