/*
 * Drives the activity's progress view and current view for a second load attempt. Start shows
 * progress at the given position, and failure hides it. Success hides it, clears the tint, fades
 * the view out and schedules ImageLoadResultRunnable 300 ms later with the same flag.
 */
package com.fennovo.main;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.fennovo.collagelib.R;

/**
 * Listener for the retry started by ImageLoadListener. It starts and completes like
 * ImageLoadListener, but its onLoadingFailed() does not retry.
 */
class ImageLoadResultListener extends SimpleImageLoadingListener {
	
	final ImageLoadListener loader;
	private final int position;
	/**
	 * ImageLoadListener always passes false, so the delayed runnable ends loading.
	 */
	private final boolean flag;
	
	ImageLoadResultListener(ImageLoadListener loader, int position, boolean flag) {
	    this.loader = loader;
	    this.position = position;
	    this.flag = flag;
	}
	
	public final void onLoadingStarted(String imageUri, View view) {
	    this.loader.activity.progressView.setProgress(this.position);
	    this.loader.activity.progressView.setVisibility(View.VISIBLE);
	}
	
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		this.loader.activity.progressView.setVisibility(View.GONE);
	}
	
	public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
	    try {
	    	this.loader.activity.progressView.setVisibility(View.GONE);
			this.loader.activity.currentView.setColorFilter(null);
			this.loader.activity.currentView.startAnimation(AnimationUtils.loadAnimation(this.loader.activity, R.anim.fadeout));
			new Handler().postDelayed(new ImageLoadResultRunnable(this, this.flag), 300L);
	    } catch (Exception e) {
	        // On any exception the current view is dropped from both itemViews and container, so a
	        // view that failed to show is not kept in the layout; if it is null, nothing is
	        // removed.
	        if (this.loader.activity.currentView != null) {
	            this.loader.activity.itemViews.remove(this.loader.activity.currentView);
	            this.loader.activity.container.removeView(this.loader.activity.currentView);
	        }
	    }
	}
}
