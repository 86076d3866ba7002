/*
 * Keeps itemViews as the order of record: the list is rotated in place, the selection follows a
 * dragged photo, and then container's children are replaced to mirror the list. When from equals
 * to, the list is untouched but container is still rebuilt.
 */
package com.fennovo.main;

import android.view.View;

import com.mobeta.android.dslv.DragSortListView;
import com.fennovo.view.SuperPhoto;

import java.util.Iterator;

/**
 * Drop handler for the sortable list. It moves the view at index from to index to in itemViews,
 * then rebuilds container in that order. Both indices must be valid for itemViews, or get/set
 * throws.
 */
class DragDropListener implements DragSortListView.DropListener {
	final IItemActivity activity;
	
	DragDropListener(IItemActivity paramIItemActivity) {
	    this.activity = paramIItemActivity;
	}
	
	public final void drop(int from, int to) {
	    int i;
		// Dragging toward the front: each view in to..from-1 shifts one slot later, then the
		// dragged view fills to. For example, from 3 to 1 turns [A,B,C,D] into [A,D,B,C].
		if (from > to) {
	        View dragged = this.activity.itemViews.get(from);
	        i = from - 1;
	        while (i >= to) {
	        	View localView2 = this.activity.itemViews.get(i);
	            this.activity.itemViews.set(i + 1,localView2);
	            i -= 1;
	        }
	        this.activity.itemViews.set(to,dragged);
	        if (dragged instanceof SuperPhoto) {
	            // A dragged photo becomes the only touchable view: every view loses click and
	            // touch handling, then the dragged one gets them back with the activity as its
	            // touch listener.
	            i = 0;
	            while (i < this.activity.itemViews.size()) {
	            	View localView3 =  this.activity.itemViews.get(i);
	                localView3.setClickable(false);
	                localView3.setOnTouchListener(null);
	                i += 1;
	            }
	            
	            try {
		                this.activity.selectedPhoto = ((SuperPhoto)dragged);
		                dragged.setClickable(true);
		                dragged.setOnTouchListener(this.activity);
		                this.activity.dragIndex = -1;
	            } catch (ClassCastException ex) {
	                this.activity.selectedPhoto = null;
	            }
	            
	        }
	        this.activity.adapter.notifyDataSetChanged();
	        
	    } else if (from < to) {
	        View dragged = this.activity.itemViews.get(from);
	        while (from < to) {
	        	View localView4 = this.activity.itemViews.get(from + 1);
	            this.activity.itemViews.set(from,localView4);
	            from += 1;
	        }
	        
	        this.activity.itemViews.set(to,dragged);
	        if (dragged instanceof SuperPhoto) {
	            Iterator<View> itr = this.activity.itemViews.iterator();
	            
	            while (itr.hasNext()) {
	            	View localView4 = itr.next();
	                localView4.setClickable(false);
	                localView4.setOnTouchListener(null);
	            }
	            
	            try {
		                this.activity.selectedPhoto = ((SuperPhoto)dragged);
		                dragged.setClickable(true);
		                dragged.setOnTouchListener(this.activity);
		                this.activity.dragIndex = -1;
	            } catch (ClassCastException ex) {
	                this.activity.selectedPhoto = null;
	            }
	            
	        }
	        this.activity.adapter.notifyDataSetChanged();
	    }
	    
	    // Removing every child first matters because addView throws for a view that still has a
	    // parent; re-adding in list order makes the on-screen order match itemViews.
	    this.activity.container.removeAllViews();
	    Iterator<View> itr = this.activity.itemViews.iterator();
	    while (itr.hasNext()) {
	       this.activity.container.addView(itr.next());
	    }
	    
	    if (this.activity.dragIndex != -1) {
	    	this.activity.dragIndex = -1;
	    }
	}
}
