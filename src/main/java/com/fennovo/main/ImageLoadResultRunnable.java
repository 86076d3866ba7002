/*
 * Finishes a successful retry after the 300 ms delay: rebuilds the layout from the activity's
 * fields, refreshes the list adapter when present, and sets loading to the stored flag, which is
 * false on this path.
 */
package com.fennovo.main;

import com.fennovo.funtion.ItemActivityManager;

class ImageLoadResultRunnable implements Runnable {
	
	final ImageLoadResultListener result;
	private final boolean flag;
	
	ImageLoadResultRunnable(ImageLoadResultListener result, boolean flag) {
	    this.result = result;
	    this.flag = flag;
	}
	
	public void run() {
		ItemActivityManager.updateLayout(this.result.loader.activity.layoutMode, this.result.loader.activity.container, 
				this.result.loader.activity.currentView, this.result.loader.activity.itemViews, 
				this.result.loader.activity.alphaView, this.result.loader.activity.extraData);
		if (this.result.loader.activity.adapter != null) {
			this.result.loader.activity.adapter.notifyDataSetChanged();
	    }
	    
	    this.result.loader.activity.setLoading(this.flag);
	}

}
