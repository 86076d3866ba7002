/*
 * Click listener on a slot's label that makes that slot the activity's currentSlot, then plays the
 * press animation using pressMode.
 */
package com.fennovo.main;

import android.view.View;

import com.fennovo.bean.Bean_Slot;

class GridSlotLabelClickListener
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        parent.activity.currentSlot = slot;
        parent.activity.animatePress(view, parent.activity.pressMode);
    }

    final GridActiviry.LoadingFramesAsync parent;
    private final Bean_Slot slot;

    GridSlotLabelClickListener(GridActiviry.LoadingFramesAsync loadingframesasync, Bean_Slot bean_slot)
    {
        parent = loadingframesasync;
        slot = bean_slot;
    }
}
