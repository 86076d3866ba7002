/*
 * Opens the caption dialog with the caption view and its text size options; a
 * GridCaptionReadyListener, given this listener as its parent, applies what the dialog returns.
 */
package com.fennovo.main;

import android.view.View;

import com.fennovo.dialog.DialogN_Caption;

class GridCaptionClickListener
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        (new DialogN_Caption(activity, activity.captionView, activity.captionOptions, new GridCaptionReadyListener(this))).show();
    }

    final GridActiviry activity;

    GridCaptionClickListener(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
