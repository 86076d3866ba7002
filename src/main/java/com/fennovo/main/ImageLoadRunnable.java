/*
 * Delayed finish for a first load attempt that succeeded. Like the retry path, it rebuilds the
 * layout, refreshes any adapter, then calls setLoading with ImageLoadListener's flag, which is
 * always false.
 */
package com.fennovo.main;

import com.fennovo.funtion.ItemActivityManager;

class ImageLoadRunnable implements Runnable {
	
	final ImageLoadListener loader;
	private final boolean flag;
	
	ImageLoadRunnable(ImageLoadListener loader, boolean flag) {
	    this.loader = loader;
	    this.flag = flag;
	  }
	
	public void run() {
		  
	    ItemActivityManager.updateLayout(this.loader.activity.layoutMode, this.loader.activity.container,
	    		this.loader.activity.currentView, this.loader.activity.itemViews, this.loader.activity.alphaView, 
	    		this.loader.activity.extraData);
	    
	    if (this.loader.activity.adapter != null) {
	      this.loader.activity.adapter.notifyDataSetChanged();
	    }
	    this.loader.activity.setLoading(this.flag);
	}
}
