package com.fennovo.main;

import com.fennovo.bean.Bean_HListview;

/**
 * Passes the item's stored position to hListView.setSelection(). That value is written by
 * HListScrollListener.
 */
class HListLoadRunnable implements Runnable {
	
	final HListItemClickListener itemClick;
	private final Bean_HListview listview;
	
	  HListLoadRunnable(HListItemClickListener paramHListItemClickListener, Bean_HListview paramBean_HListview) {
		  this.itemClick = paramHListItemClickListener;
		  this.listview = paramBean_HListview;
	  }
	  
	  public void run() {
	    this.itemClick.activity.hListView.setSelection(this.listview.getPosition());
	  }
}
