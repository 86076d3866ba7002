/*
 * When the banner ad finishes loading, posts a BannerRunnable to currentView so the layout is
 * rebuilt on the UI thread; failures are ignored.
 */
package com.fennovo.main;

import com.fennovo.adsert.BannerAds;

class BannerReadyListener implements BannerAds.ReadyListener {

  final IItemActivity activity;
  
  BannerReadyListener(IItemActivity paramIItemActivity) {
    this.activity = paramIItemActivity;
  }

  public final void onAdLoaded() {
	    if (this.activity.currentView != null) {
	      this.activity.currentView.post(new BannerRunnable(this));
	    }
  }
  
  public final void onAdFailed(){
	  
  }
}
