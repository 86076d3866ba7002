package com.fennovo.main;

import android.view.View;

import com.fennovo.bean.Bean_Slot;

class GridSlotClickListener implements View.OnClickListener {
	
	final GridActiviry.LoadingFramesAsync async ;
	
	GridSlotClickListener(GridActiviry.LoadingFramesAsync param1, Bean_Slot slot ) {
		this.async = param1 ;
		this.slot=slot;
	}

	private final Bean_Slot slot;
	public void onClick(View paramView) {
		// Stores the clicked slot in currentSlot before animatePress(paramView, pressMode) runs, so
		// it is already set during that call.
		this.async.activity.currentSlot = this.slot;
		this.async.activity.animatePress(paramView, this.async.activity.pressMode);
	}
}
