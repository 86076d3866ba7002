package com.fennovo.main;

import android.view.animation.AnimationUtils;

import com.fennovo.bean.Bean_Photo;
import com.fennovo.collagelib.R;
import com.fennovo.view.SuperPhoto;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;

/**
 * Picasso callback for one photo cell. onSuccess() selects and animates the view. onError()
 * reloads the bean's thumbnail into the same view with a PhotoLoadCallbackAnimate, which also
 * clears loading.
 */
class PhotoLoadCallback implements Callback {
	final IItemActivity activity;
	private final SuperPhoto photoView;
	private final Bean_Photo bean;
	
	PhotoLoadCallback(IItemActivity paramIItemActivity, SuperPhoto paramSuperPhoto, Bean_Photo paramBean_Photo) {
	    this.activity = paramIItemActivity;
	    this.photoView = paramSuperPhoto;
	    this.bean = paramBean_Photo;
	}
	
	public final void onSuccess() {
	    // Assigned before the adapter refresh, so the refresh already sees the new selection.
	    this.activity.selectedPhoto = this.photoView;
	    // The adapter may not exist yet. The refresh is then skipped, but the animation still
	    // runs.
	    if (this.activity.adapter != null) {
	        this.activity.adapter.notifyDataSetChanged();
	    }
	    
	    this.photoView.startAnimation(AnimationUtils.loadAnimation(this.activity.getBaseContext(), R.anim.scale_in2));
	}
	
	/**
	 * cellSize / 3 is integer division and is passed twice. For example, 300 gives 100 and 200
	 * gives 66.
	 */
	public final void onError() {
	    // on failure, retry with the resized thumbnail
	    Picasso.with(this.activity.getBaseContext()).load(bean.getThumbPath())
	    .priority(Picasso.Priority.HIGH).placeholder(R.drawable.progress_animation2)
	    .resize(this.activity.cellSize / 3, this.activity.cellSize / 3).centerInside()
	    .into(photoView, new PhotoLoadCallbackAnimate(this, this.photoView));
	}
}
