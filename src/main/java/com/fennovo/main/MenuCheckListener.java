/*
 * Opens or closes the menu from a toggle; checking resets the menu before showing it, so each
 * opening starts from its reset state.
 */
package com.fennovo.main;

import android.widget.CompoundButton;

class MenuCheckListener implements CompoundButton.OnCheckedChangeListener {
	final IItemActivity activity;
	
	MenuCheckListener(IItemActivity itemActivity) {
	    this.activity = itemActivity;
	}
	
	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean checked) {
	    if (checked) {
	    	this.activity.resetMenu();
	    	this.activity.showMenu();
	    } else {
	    	this.activity.hideMenu();
	    }
	}

}
