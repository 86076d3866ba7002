package com.fennovo.main;

import android.view.View;

import com.fennovo.bean.Bean_Slot;

class GridSlotClickListener implements View.OnClickListener {
	
	final GridActiviry.LoadingFramesAsync async ;
	
	GridSlotClickListener(GridActiviry.LoadingFramesAsync async, Bean_Slot slot ) {
		this.async = async ;
		this.slot=slot;
	}

	private final Bean_Slot slot;
	public void onClick(View view) {
		// Stores the clicked slot in currentSlot before animatePress(view, pressMode) runs, so
		// it is already set during that call.
		this.async.activity.currentSlot = this.slot;
		this.async.activity.animatePress(view, this.async.activity.pressMode);
	}
}
