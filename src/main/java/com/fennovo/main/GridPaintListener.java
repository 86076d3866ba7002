/*
 * Menu listener that opens the paint dialog. The DialogN_Paint is created on first use with a
 * GridPaintReadyListener, stored in the activity's paintDialog, and shown again on each later
 * selection.
 */
package com.fennovo.main;

import com.fennovo.bean.Bean_HListview;
import com.fennovo.dialog.DialogN_Paint;

class GridPaintListener implements Bean_HListview.ReadyListener {

	/**
	 * No selection handling here; only onMenuSelected does work.
	 */
	@Override
	public final void onItemSelected(int resultCode) {
		
	}
	
	@Override
	public final void onMenuSelected() {
		if (activity.paintDialog == null) {
			activity.paintDialog = new DialogN_Paint(activity, new GridPaintReadyListener(this));
		}
		activity.paintDialog.show();
	}

	final GridActiviry activity;
	
	GridPaintListener(GridActiviry gridactiviry) {
		activity = gridactiviry;
	}
}
