/*
 * Finishes the thumbnail fallback for one photo cell: refreshes the list, plays the scale-in
 * animation on the view, makes it the selected photo, refreshes the list again and ends loading.
 * Failure does nothing.
 */
package com.fennovo.main;

import android.view.animation.AnimationUtils;

import com.fennovo.collagelib.R;
import com.fennovo.view.SuperPhoto;

import it.sephiroth.android.library.picasso.Callback;

/**
 * Callback for the thumbnail retry started in PhotoLoadCallback.onError(). Unlike
 * PhotoLoadCallback.onSuccess(), its onSuccess() also turns loading off.
 */
class PhotoLoadCallbackAnimate implements Callback {
	final PhotoLoadCallback loadCallback;
	private final SuperPhoto photoView;
	
	PhotoLoadCallbackAnimate(PhotoLoadCallback paramPhotoLoadCallback, SuperPhoto photo) {
	    this.loadCallback = paramPhotoLoadCallback;
	    this.photoView = photo;
	}
	
	public final void onSuccess() {
	    if (this.loadCallback.activity.adapter != null) {
	    	this.loadCallback.activity.adapter.notifyDataSetChanged();
	    }
	    
	    this.photoView.startAnimation(AnimationUtils.loadAnimation(this.loadCallback.activity.getBaseContext(), R.anim.scale_in2));
	    this.loadCallback.activity.selectedPhoto = this.photoView;
	    // This second refresh runs after selectedPhoto changes, so the adapter sees the new
	    // selection.
	    if (this.loadCallback.activity.adapter != null) {
	    	this.loadCallback.activity.adapter.notifyDataSetChanged();
	    }
	    	
	    this.loadCallback.activity.setLoading(false);
	}
	
	public final void onError() {
	}
}
