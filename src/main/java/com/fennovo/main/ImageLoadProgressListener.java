package com.fennovo.main;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageLoadProgressListener implements ImageLoadingProgressListener {
	
	final ImageLoadListener loader;
	private final int position;
	
	ImageLoadProgressListener(ImageLoadListener loader, int position) {
	    this.loader = loader;
	    this.position = position;
	}
	
	public final void onProgressUpdate(String imageUri, View view, int current, int total) {
	    // Percentage via float division. For example, 512 of 2048 gives 25. A zero total gives
	    // Integer.MAX_VALUE, or 0 when both are zero.
	    int percent = Math.round(100.0F * current / total);
	    // This listener never lowers the bar below its starting position.
	    if (percent >= this.position) {
	    	this.loader.activity.progressView.setProgress(percent);
	    }
	}
}
