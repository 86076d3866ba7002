package com.fennovo.main;

import com.fennovo.bean.Bean_HListview;

import it.sephiroth.android.library.widget.AbsHListView;

/**
 * a() writes hListView.u() into the item's position, where HListLoadRunnable reads it on the next
 * open. b() does nothing.
 */
class HListScrollListener implements AbsHListView.OnScrollListener {
	final HListItemClickListener itemClick;
	private final Bean_HListview listview;
	
	  HListScrollListener(HListItemClickListener paramHListItemClickListener, Bean_HListview paramBean_HListview) {
	    this.itemClick = paramHListItemClickListener;
	    this.listview = paramBean_HListview;
	  }
	  
	  public final void a() {
	    this.listview.setPosition(this.itemClick.activity.hListView.u());
	  }
	  
	  public final void b() {
	    
	  }
}
