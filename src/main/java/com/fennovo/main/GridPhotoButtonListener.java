/*
 * Click listener that plays the activity's press animation on the clicked view using pressMode.
 */
package com.fennovo.main;

import android.view.View;

class GridPhotoButtonListener
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        activity.animatePress(view, activity.pressMode);
    }

    final GridActiviry activity;

    GridPhotoButtonListener(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
