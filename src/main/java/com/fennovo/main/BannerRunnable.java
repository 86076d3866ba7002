/*
 * Rebuilds the activity's layout through ItemActivityManager.updateLayout, passing the activity's
 * fields as they are when the runnable executes, not when BannerReadyListener posted it.
 */
package com.fennovo.main;

import com.fennovo.funtion.ItemActivityManager;

class BannerRunnable implements Runnable {
	
	final BannerReadyListener banner;
	
	BannerRunnable(BannerReadyListener paramBannerReadyListener) {
	    this.banner = paramBannerReadyListener;
	  }

	public void run() {
	      ItemActivityManager.updateLayout(this.banner.activity.layoutMode, this.banner.activity.container,
	    		  							this.banner.activity.currentView, this.banner.activity.itemViews, 
	    		  								this.banner.activity.alphaView, this.banner.activity.extraData);
	    }
}
