package com.fennovo.main;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.fennovo.bean.Bean_Photo;
import com.fennovo.collagelib.R;

/**
 * Universal Image Loader listener that loads into currentView. position is the progress value
 * shown when loading starts.
 */
class ImageLoadListener extends SimpleImageLoadingListener {
	
	final IItemActivity activity;
	private final int position;
	private final Bean_Photo bean;
	private final boolean flag;
	
	ImageLoadListener(IItemActivity activity, int position, Bean_Photo bean)
	  {
	    this.activity = activity;
	    this.position = position;
	    this.bean = bean;
	    // Always false and passed down the chain, so every completion path turns loading off.
	    this.flag = false;
	  }  
	  
	  /**
	   * Shows the progress view at position. ImageLoadProgressListener ignores later values below
	   * it.
	   */
	  public final void onLoadingStarted(String imageUri, View view)
	  {
	    this.activity.progressView.setProgress(this.position);
	    this.activity.progressView.setVisibility(View.VISIBLE);
	  }
	  
	  // on failure, retry loading from the photo's uri
	  public final void onLoadingFailed(String imageUri, View view, FailReason failReason)
	  {
	    // The retry gets its own result listener. That listener's onLoadingFailed() only hides the
	    // progress view, so a failed retry does not retry again.
	    ImageLoader.getInstance().displayImage(this.bean.getImageUri(), this.activity.currentView, this.activity.displayOptions,
	    		new ImageLoadResultListener(this, this.position, this.flag), new ImageLoadProgressListener(this, this.position));
	  }
	  
	  /**
	   * Same sequence as ClearCallback.onSuccess(): hide progress, clear the filter, fade out, then
	   * rebuild 300 ms later.
	   */
	  public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
	  {
	    try
	    {
	      this.activity.progressView.setVisibility(View.GONE);
	      this.activity.currentView.setColorFilter(null);
	      this.activity.currentView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.fadeout));
	      // Bound to the calling thread's looper; a thread without one throws into the catch
	      // below.
	      new Handler().postDelayed(new ImageLoadRunnable(this, this.flag), 300L);
	    }
	    catch (Exception e)
	    {
	      // On any exception currentView is removed from itemViews and container, unless it is
	      // null.
	      if (this.activity.currentView != null)
	      {
	        this.activity.itemViews.remove(this.activity.currentView);
	        this.activity.container.removeView(this.activity.currentView);
	      }
	    }
	  }
}
