package com.fennovo.main;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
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
	private final boolean flag;
	
	ImageLoadResultListener(ImageLoadListener z, int paramInt, boolean b) {
	    this.loader = z;
	    this.position = paramInt;
	    this.flag = b;
	}
	
	public final void onLoadingStarted(String paramString, View paramView) {
	    this.loader.activity.progressView.setProgress(this.position);
	    this.loader.activity.progressView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Ends the retry chain: only the progress view is hidden, and loading is not changed here.
	 */
	public final void onLoadingFailed(String paramString, View paramView, FailReason failReason) {
		this.loader.activity.progressView.setVisibility(View.GONE);
	}
	
	/**
	 * On any exception currentView is removed from itemViews and container, unless it is null.
	 */
	public final void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
	    try {
	    	this.loader.activity.progressView.setVisibility(View.GONE);
			this.loader.activity.currentView.setColorFilter(null);
			Animation localAnimation = AnimationUtils.loadAnimation(this.loader.activity, R.anim.fadeout);
			this.loader.activity.currentView.startAnimation(localAnimation);
			Handler localHandler = new Handler();
			// flag comes from ImageLoadListener, where it is always false.
			ImageLoadResultRunnable localImageLoadRunnable = new ImageLoadResultRunnable(this, this.flag);
			localHandler.postDelayed(localImageLoadRunnable, 300L);
	    } catch (Exception z) {
	        if (this.loader.activity.currentView != null) {
	            this.loader.activity.itemViews.remove(this.loader.activity.currentView);
	            this.loader.activity.container.removeView(this.loader.activity.currentView);
	        }
	    }
	}
}
