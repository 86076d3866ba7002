package com.fennovo.main;

import com.fennovo.bean.Bean_HListview;
import com.fennovo.dialog.DialogN_Paint;

class GridActiviry$40 implements Bean_HListview.ReadyListener {

	/**
	 * No selection handling here; only onMenuSelected does work.
	 */
	@Override
	public final void onItemSelected(int resultCode) {
		
	}
	
	@Override
	public final void onMenuSelected() {
		// The dialog is created once and reused, so it keeps the first listener.
		if (activity.paintDialog == null) {
			activity.paintDialog = new DialogN_Paint(activity, new GridActiviry$40$1(this));
		}
		activity.paintDialog.show();
	}

	final GridActiviry activity;
	
	GridActiviry$40(GridActiviry gridactiviry) {
		activity = gridactiviry;
	}
}
