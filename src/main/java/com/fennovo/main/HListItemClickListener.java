/*
 * Type 9 does nothing beyond re-enabling the list, while types 3, 4, 5 and 6 each trigger one
 * action. Every other type switches to the second tab, lazily creates a shared Adapter_HL2 and
 * loads the item into it. It then restores and tracks the item's scroll position through
 * HListLoadRunnable and HListScrollListener.
 */
package com.fennovo.main;

import android.content.Intent;
import android.view.View;

import com.fennovo.bean.Bean_HListview;
import com.fennovo.maket.CommonMaket;

import it.sephiroth.android.library.widget.AdapterView;

/**
 * Dispatches taps on menuItems by item type. hListView is re-enabled on every tap.
 */
class HListItemClickListener implements AdapterView.OnItemClickListener {
	
	final IItemActivity activity;
	
	HListItemClickListener(IItemActivity itemActivity) {
	    this.activity = itemActivity;
	}

	public final void onItemClick(View view, int paramInt) {
	    final Bean_HListview listview = activity.menuItems.get(paramInt);
	    activity.hListView.setEnabled(true);
	    if (listview.getType() != 9) {
	    
		    if (listview.getType() == 3) {
		        CommonMaket.openMarket(this.activity);
		    } else if (listview.getType() == 4) {
		        Intent localIntent = new Intent(this.activity, MaketActivity.class);
		        this.activity.startActivity(localIntent);
		    } else if (listview.getType() == 5) {
		    	activity.showQaPickImage(view);
		    } else if(listview.getType() == 6){
		        // Type 6 calls its ready listener with no null check, so such items must carry
		        // one.
		        listview.getReadyListener().onMenuSelected();
		    } else {
		    	// Type 8 notifies its listener before the title and tab change; the other types
		    	// here notify only after the adapter is refreshed.
		    	if(listview.getType() == 8 && listview.getReadyListener() != null) listview.getReadyListener().onMenuSelected();
		    	this.activity.currentTitle = listview.getTitle();
		    	this.activity.tabBar.selectTab(1);
		    	
		    	if (this.activity.hAdapter == null) {
		    		this.activity.hAdapter = new Adapter_HL2(this.activity);
		    		this.activity.hListView.setAdapter(this.activity.hAdapter);
		        }
		    	
		    	this.activity.hAdapter.setData(listview);
		        this.activity.hAdapter.refresh();
		        // The ready listener may be null for these types; type 8 was told above.
		        if (listview.getType() != 8 && listview.getReadyListener() != null) {
		        	
		        	listview.getReadyListener().onMenuSelected();
		        }
		        // Posted so setSelection runs on a later pass of the UI queue, after this handler
		        // returns.
		        this.activity.hListView.post(new HListLoadRunnable(this, listview));
		        // Each tap replaces the scroll listener, so only the most recently opened item
		        // records its scroll position.
		        this.activity.hListView.setOnScrollListener(new HListScrollListener(this, listview));
		    }
	    }
	}
}
