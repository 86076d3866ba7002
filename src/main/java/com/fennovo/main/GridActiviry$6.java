package com.fennovo.main;

import android.view.View;

import com.fennovo.dialog.DialogN_Caption;

class GridActiviry$6
    implements android.view.View.OnClickListener
{

    /**
     * Opens the caption editor on the current caption view and options; the result arrives in the
     * listener.
     */
    public void onClick(View view)
    {
        (new DialogN_Caption(activity, activity.captionView, activity.captionOptions, new GridActiviry$6$1(this))).show();
    }

    final GridActiviry activity;

    GridActiviry$6(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
