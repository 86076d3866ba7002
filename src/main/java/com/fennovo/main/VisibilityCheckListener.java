/*
 * Hides the bottom bar while the toggle is checked and shows it when unchecked, using GONE so the
 * freed space goes to the rest of the layout.
 */
package com.fennovo.main;

import android.view.View;
import android.widget.CompoundButton;

class VisibilityCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final IItemActivity activity;
	
	VisibilityCheckListener(IItemActivity itemActivity) {
	    this.activity = itemActivity;
	}
	
	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean checked) {
	    if (checked) {
	    	this.activity.bottomBar.setVisibility(View.GONE);
	    } else {
	    	this.activity.bottomBar.setVisibility(View.VISIBLE);
	    }
	}

}
