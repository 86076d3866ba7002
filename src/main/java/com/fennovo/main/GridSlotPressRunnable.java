/*
 * Runnable that starts the scale_press animation on the container of currentSlot. A
 * NullPointerException, as when currentSlot is null, is caught and ignored.
 */
package com.fennovo.main;

import android.view.animation.AnimationUtils;

import com.fennovo.gridlib.R;

class GridSlotPressRunnable
    implements Runnable
{

    public void run()
    {
        try
        {
            activity.currentSlot.getContainer().startAnimation(AnimationUtils.loadAnimation(activity.getBaseContext(), R.anim.scale_press));
            return;
        }
        catch (NullPointerException e) { }
    }

    final GridActiviry activity;

    GridSlotPressRunnable(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
