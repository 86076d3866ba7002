package com.fennovo.main;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.fennovo.collagelib.R;

import it.sephiroth.android.library.picasso.Callback;

/**
 * Picasso callback. onSuccess() hides the progress view, clears currentView's color filter and
 * fades it out. 300 ms later ClearCallbackRunnable rebuilds the layout.
 */
class ClearCallback implements Callback {
	final IItemActivity activity;
	private final boolean flag;
	
	ClearCallback(IItemActivity activity) {
	    this.activity = activity;
	    // Always false, so the delayed runnable always turns loading off.
	    this.flag = false;
	}
	
	public final void onSuccess() {
	    try {
	    	this.activity.progressView.setVisibility(View.GONE);
	        this.activity.currentView.setColorFilter(null);
	        this.activity.currentView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.fadeout));
	        // new Handler() binds to the calling thread's looper, so onSuccess() must run on a thread
	        // that has one.
	        new Handler().postDelayed(new ClearCallbackRunnable(this, this.flag), 300L);
	    } catch (Exception ex) {
	        // Any exception above drops currentView from both itemViews and container instead; a
	        // null currentView is left alone.
	        if (this.activity.currentView != null) {
	            this.activity.itemViews.remove(this.activity.currentView);
	            this.activity.container.removeView(this.activity.currentView);
	        }
	    }
	}
	
	public final void onError() {
	}
}
