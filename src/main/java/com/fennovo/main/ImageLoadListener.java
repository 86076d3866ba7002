package com.fennovo.main;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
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
	
	ImageLoadListener(IItemActivity paramIItemActivity, int paramInt, Bean_Photo paramBean_Photo)
	  {
	    this.activity = paramIItemActivity;
	    this.position = paramInt;
	    this.bean = paramBean_Photo;
	    // Always false and passed down the chain, so every completion path turns loading off.
	    this.flag = false;
	  }  
	  
	  /**
	   * Shows the progress view at position. ImageLoadProgressListener ignores later values below
	   * it.
	   */
	  public final void onLoadingStarted(String paramString, View paramView)
	  {
	    this.activity.progressView.setProgress(this.position);
	    this.activity.progressView.setVisibility(View.VISIBLE);
	  }
	  
	  // on failure, retry loading from the photo's uri
	  public final void onLoadingFailed(String paramString, View paramView, FailReason failReason)
	  {
	    ImageLoader localImageLoader = ImageLoader.getInstance();
	    String str = this.bean.getImageUri();
	    ImageView localImageView = this.activity.currentView;
	    DisplayImageOptions localDisplayImageOptions = this.activity.displayOptions;
	    // The retry gets its own result listener. That listener's onLoadingFailed() only hides the
	    // progress view, so a failed retry does not retry again.
	    ImageLoadResultListener localImageLoadResultListener = new ImageLoadResultListener(this, this.position, this.flag);
	    ImageLoadProgressListener localImageLoadProgressListener1 = new ImageLoadProgressListener(this, this.position);
	    localImageLoader.displayImage(str, localImageView, localDisplayImageOptions, localImageLoadResultListener, localImageLoadProgressListener1);
	  }
	  
	  /**
	   * Same sequence as ClearCallback.onSuccess(): hide progress, clear the filter, fade out, then
	   * rebuild 300 ms later.
	   */
	  public final void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap)
	  {
	    try
	    {
	      this.activity.progressView.setVisibility(View.GONE);
	      this.activity.currentView.setColorFilter(null);
	      Animation localAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.fadeout);
	      this.activity.currentView.startAnimation(localAnimation);
	      // Bound to the calling thread's looper; a thread without one throws into the catch
	      // below.
	      Handler localHandler = new Handler();
	      ImageLoadRunnable localImageLoadRunnable = new ImageLoadRunnable(this, this.flag);
	      localHandler.postDelayed(localImageLoadRunnable, 300L);
	    }
	    catch (Exception z)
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
