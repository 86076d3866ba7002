/*
 * Routes a tap in the horizontal list by the adapter's current type. Type 0 selects and shows a
 * photo, and type 1 opens a path. Types 7, 8 and 12 pass the position to the ready listener of the
 * adapter's current data; type 10 and every other type do nothing.
 */
package com.fennovo.main;

import android.view.View;

import com.fennovo.bean.Bean_Photo;

import it.sephiroth.android.library.widget.AdapterView;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {
	final IItemActivity activity;
	
	PhotoItemClickListener(IItemActivity paramIItemActivity) {
	    this.activity = paramIItemActivity;
	}

	public final void onItemClick(View view, int pos) {
	    
		 if (this.activity.hAdapter.getType() == 0) {
	    	 Bean_Photo bean = this.activity.hAdapter.getPhoto(pos);
			    
	    	 this.activity.selectedBean = bean;
	    	 this.activity.showPhoto(bean);
	         
	        } else if (this.activity.hAdapter.getType() != 10) {
	        	
	        	if (this.activity.hAdapter.getType() == 1) {
		            final String res = this.activity.hAdapter.getPath(pos);
		            this.activity.openPath(res);
		        } else if (this.activity.hAdapter.getType() == 7) {
		            // The ready listener is called without a null check, so data of these types
		            // must carry one.
		            this.activity.hAdapter.getData().getReadyListener().onItemSelected(pos);
		        } else if (this.activity.hAdapter.getType() == 12) {
		            this.activity.hAdapter.getData().getReadyListener().onItemSelected(pos);
		        } else if (this.activity.hAdapter.getType() == 8) {
		        	this.activity.hAdapter.getData().getReadyListener().onItemSelected(pos);
		        } else {
		            this.activity.hAdapter.getType();
		        }
	        }
	}
}
