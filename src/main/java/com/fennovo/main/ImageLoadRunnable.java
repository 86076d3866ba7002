package com.fennovo.main;

import com.fennovo.funtion.ItemActivityManager;

/**
 * Delayed step after a first-attempt load. It rebuilds the layout, refreshes the adapter if
 * present, then sets loading to flag.
 */
class ImageLoadRunnable implements Runnable {
	
	final ImageLoadListener loader;
	private final boolean flag;
	
	ImageLoadRunnable(ImageLoadListener z, boolean b) {
	    this.loader = z;
	    this.flag = b;
	  }
	
	public void run() {
		  
	    // The instance is discarded; updateLayout is called statically.
	    new ItemActivityManager();
	    ItemActivityManager.updateLayout(this.loader.activity.layoutMode, this.loader.activity.container,
	    		this.loader.activity.currentView, this.loader.activity.itemViews, this.loader.activity.alphaView, 
	    		this.loader.activity.extraData);
	    
	    if (this.loader.activity.adapter != null) {
	      this.loader.activity.adapter.notifyDataSetChanged();
	    }
	    this.loader.activity.setLoading(this.flag);
	}
}
