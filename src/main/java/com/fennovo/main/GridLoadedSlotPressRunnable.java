/*
 * Runnable held by an ImageFileAsync that starts the scale_press animation on the container of the
 * activity's currentSlot.
 */
package com.fennovo.main;

import android.view.animation.AnimationUtils;

import com.fennovo.gridlib.R;

class GridLoadedSlotPressRunnable
    implements Runnable
{

    public void run()
    {
        // A NullPointerException, as when currentSlot is null, is caught and ignored, so the run
        // ends quietly.
        try
        {
            parent.activity.currentSlot.getContainer().startAnimation(AnimationUtils.loadAnimation(parent.activity.getBaseContext(), R.anim.scale_press));
            return;
        }
        catch (NullPointerException e) { }
    }

    final GridActiviry.ImageFileAsync parent;

    GridLoadedSlotPressRunnable(GridActiviry.ImageFileAsync imagefileasync)
    {
        parent = imagefileasync;
    }
}
