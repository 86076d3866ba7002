package com.fennovo.main;

import android.view.View;

import com.mobeta.android.dslv.DragSortListView;
import com.fennovo.view.SuperPhoto;

import java.util.Iterator;

/**
 * Drop handler for the sortable list. It moves the view at paramInt1 to paramInt2 in itemViews,
 * then rebuilds container in that order. Both indices must be valid for itemViews, or get/set
 * throws.
 */
class DragDropListener implements DragSortListView.DropListener {
	final IItemActivity activity;
	
	DragDropListener(IItemActivity paramIItemActivity) {
	    this.activity = paramIItemActivity;
	}
	
	/**
	 * With equal indices itemViews is unchanged, but the container is still rebuilt.
	 */
	public final void drop(int paramInt1, int paramInt2) {
	    int i;
		// Moving toward the front. The views from the target up to the one before the source shift
		// one slot back. For example, 4 -> 1 moves slots 1,2,3 to 2,3,4 and puts the dragged view
		// at 1.
		if (paramInt1 > paramInt2) {
	        View  vPtr = this.activity.itemViews.get(paramInt1);
	        i = paramInt1 - 1;
	        // Walks downward so each slot is copied before it is overwritten.
	        while (i >= paramInt2) {
	        	View localView2 = this.activity.itemViews.get(i);
	            this.activity.itemViews.set(i + 1,localView2);
	            i -= 1;
	        }
	        this.activity.itemViews.set(paramInt2,vPtr);
	        // A dropped photo becomes the only touchable view. Every view is disabled first, then
	        // only this one is re-enabled and selected. A dropped view that is not a SuperPhoto
	        // leaves selection and touch state unchanged.
	        if (vPtr instanceof SuperPhoto) {
	            i = 0;
	            while (i < this.activity.itemViews.size()) {
	            	View localView3 =  this.activity.itemViews.get(i);
	                localView3.setClickable(false);
	                localView3.setOnTouchListener(null);
	                i += 1;
	            }
	            
	            try {
		                this.activity.selectedPhoto = ((SuperPhoto)vPtr);
		                vPtr.setClickable(true);
		                vPtr.setOnTouchListener(this.activity);
		                this.activity.dragIndex = -1;
	            } catch (ClassCastException ex) {
	                this.activity.selectedPhoto = null;
	            }
	            
	        }
	        this.activity.adapter.notifyDataSetChanged();
	        
	    } else if (paramInt1 < paramInt2) {
	        // Moving toward the end: the views after the source through the target shift one slot
	        // forward. For example, 1 -> 4 moves slots 2,3,4 to 1,2,3.
	        View vPtr = this.activity.itemViews.get(paramInt1);
	        while (paramInt1 < paramInt2) {
	        	View localView4 = this.activity.itemViews.get(paramInt1 + 1);
	            this.activity.itemViews.set(paramInt1,localView4);
	            paramInt1 += 1;
	        }
	        
	        this.activity.itemViews.set(paramInt2,vPtr);
	        if (vPtr instanceof SuperPhoto) {
	            Iterator<View> itr = this.activity.itemViews.iterator();
	            
	            while (itr.hasNext()) {
	            	View localView4 = itr.next();
	                localView4.setClickable(false);
	                localView4.setOnTouchListener(null);
	            }
	            
	            try {
		                this.activity.selectedPhoto = ((SuperPhoto)vPtr);
		                vPtr.setClickable(true);
		                vPtr.setOnTouchListener(this.activity);
		                this.activity.dragIndex = -1;
	            } catch (ClassCastException ex) {
	                this.activity.selectedPhoto = null;
	            }
	            
	        }
	        this.activity.adapter.notifyDataSetChanged();
	    }
	    
	    // Children are replaced wholesale so their order matches itemViews.
	    this.activity.container.removeAllViews();
	    Iterator<View> itr = this.activity.itemViews.iterator();
	    while (itr.hasNext()) {
	       this.activity.container.addView(itr.next());
	    }
	    
	    // dragIndex ends at -1 on every path.
	    if (this.activity.dragIndex != -1) {
	    	this.activity.dragIndex = -1;
	    }
	}
}
