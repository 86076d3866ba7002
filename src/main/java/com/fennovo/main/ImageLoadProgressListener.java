package com.fennovo.main;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageLoadProgressListener implements ImageLoadingProgressListener {
	
	final ImageLoadListener loader;
	private final int position;
	
	ImageLoadProgressListener(ImageLoadListener z, int c) {
	    this.loader =z;
	    this.position = c;
	}
	
	public final void onProgressUpdate(String imageUri, View view, int paramInt1, int paramInt2) {
	    // Percentage via float division. For example, 512 of 2048 gives 25. A zero paramInt2 gives
	    // Integer.MAX_VALUE, or 0 when both are zero.
	    int i = Math.round(100.0F * paramInt1 / paramInt2);
	    // This listener never lowers the bar below its starting position.
	    if (i >= this.position) {
	    	this.loader.activity.progressView.setProgress(i);
	    }
	}
}
