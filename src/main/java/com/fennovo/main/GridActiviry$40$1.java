package com.fennovo.main;

import android.graphics.Bitmap;

import com.fennovo.dialog.DialogN_Paint;

class GridActiviry$40$1 implements DialogN_Paint.ReadyListener {

	@Override
	public final void onReady(Bitmap bitmap) {
		// The bitmap from the paint dialog is passed to applyBitmap.
		parent.activity.applyBitmap(bitmap);
	}

	final GridActiviry$40 parent;

	GridActiviry$40$1(GridActiviry$40 listener)
	{
		parent = listener;
	}
}
