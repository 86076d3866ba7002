/*
 * Runs 300 ms after ClearCallback.onSuccess(): rebuilds the layout, refreshes the list adapter if
 * one exists, then sets the loading state to the flag it was given.
 */
package com.fennovo.main;

import com.fennovo.funtion.ItemActivityManager;

class ClearCallbackRunnable implements Runnable {
	final ClearCallback clearCallback;
	private final boolean flag;
	
	ClearCallbackRunnable(ClearCallback paramClearCallback, boolean paramBoolean) {
	    this.clearCallback = paramClearCallback;
	    this.flag = paramBoolean;
	}
	
	public void run() {
		ItemActivityManager.updateLayout(this.clearCallback.activity.layoutMode, this.clearCallback.activity.container, this.clearCallback.activity.currentView, this.clearCallback.activity.itemViews, this.clearCallback.activity.alphaView, this.clearCallback.activity.extraData);
	    if (this.clearCallback.activity.adapter != null) {
	    	this.clearCallback.activity.adapter.notifyDataSetChanged();
	    }
	    
	    // ClearCallback always passes false here, so this step ends the loading state.
	    this.clearCallback.activity.setLoading(this.flag);
	}
}
