/*
 * Long-click listener that starts a drag of the pressed view on Honeycomb and later. The view
 * itself is passed as local state, which the slots' drag listeners read.
 */
package com.fennovo.main;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.os.Build;
import android.view.View;

class GridSlotLongClickListener implements View.OnLongClickListener {
	final GridActiviry.LoadingFramesAsync async ;
	
	GridSlotLongClickListener(GridActiviry.LoadingFramesAsync async ) {
		this.async = async ;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public boolean onLongClick(View view) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), view, 0);
		// Returning false means the long click is not reported as consumed.
		return false;
	}
}
