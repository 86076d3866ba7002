package com.fennovo.main;

import android.view.View;

class GridActiviry$ImageFileAsync$1
    implements android.view.View.OnClickListener
{

    /**
     * Every click plays the press feedback on the clicked view using pressMode.
     */
    public void onClick(View view)
    {
        parent.activity.animatePress(view, parent.activity.pressMode);
    }

    final GridActiviry.ImageFileAsync parent;

    GridActiviry$ImageFileAsync$1(GridActiviry.ImageFileAsync imagefileasync)
    {
        parent = imagefileasync;
    }
}
