package com.fennovo.main;

import com.fennovo.bean.Bean_HListview;

import it.sephiroth.android.library.widget.AbsHListView;

/**
 * onScrollStateChanged() writes hListView.getFirstVisiblePosition() into the item's position, where
 * HListLoadRunnable reads it on the next open. onScroll() does nothing.
 */
class HListScrollListener implements AbsHListView.OnScrollListener {
	final HListItemClickListener itemClick;
	private final Bean_HListview listview;
	
	  HListScrollListener(HListItemClickListener paramHListItemClickListener, Bean_HListview paramBean_HListview) {
	    this.itemClick = paramHListItemClickListener;
	    this.listview = paramBean_HListview;
	  }
	  
	  public final void onScrollStateChanged() {
	    this.listview.setPosition(this.itemClick.activity.hListView.getFirstVisiblePosition());
	  }
	  
	  public final void onScroll() {
	    
	  }
}
