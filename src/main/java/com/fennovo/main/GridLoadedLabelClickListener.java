/*
 * Click listener created by an ImageFileAsync that plays the activity's press animation on the
 * clicked view using pressMode.
 */
package com.fennovo.main;

import android.view.View;

class GridLoadedLabelClickListener
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        parent.activity.animatePress(view, parent.activity.pressMode);
    }

    final GridActiviry.ImageFileAsync parent;

    GridLoadedLabelClickListener(GridActiviry.ImageFileAsync imagefileasync)
    {
        parent = imagefileasync;
    }
}
