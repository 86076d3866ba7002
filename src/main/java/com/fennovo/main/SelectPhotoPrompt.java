/*
 * Prompts the user to choose a photo. It turns the menu switch on when it exists, which notifies
 * any check listener if the state changes, and shows a long toast.
 */
package com.fennovo.main;

import android.widget.Toast;

import com.fennovo.collagelib.R;

class SelectPhotoPrompt implements Runnable {

	final IItemActivity activity;
	  SelectPhotoPrompt(IItemActivity paramIItemActivity) {
	    this.activity = paramIItemActivity;
	  }
	  
	  public void run() {
	      if (this.activity.menuSwitch != null) {
	    	  this.activity.menuSwitch.setChecked(true);
	      }
	    	  
	      Toast.makeText(this.activity.getBaseContext(), R.string.PleaseSelectAPhoto, Toast.LENGTH_LONG).show();
	  }
}
