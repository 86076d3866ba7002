/*
 * Click listener on a slot's photo that makes that slot currentSlot, then plays the press
 * animation using dragMode, unlike the label listener, which uses pressMode.
 */
package com.fennovo.main;

import android.view.View;

import com.fennovo.bean.Bean_Slot;

class GridSlotPhotoClickListener
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        parent.activity.currentSlot = slot;
        parent.activity.animatePress(view, parent.activity.dragMode);
    }

    final GridActiviry.LoadingFramesAsync parent;
    private final Bean_Slot slot;

    GridSlotPhotoClickListener(GridActiviry.LoadingFramesAsync loadingframesasync, Bean_Slot bean_slot)
    {
        parent = loadingframesasync;
        slot = bean_slot;
    }
}
