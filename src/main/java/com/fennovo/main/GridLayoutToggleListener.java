/*
 * Switches the grid screen between two layouts when a compound button is toggled. When checked,
 * mainLayout wraps its content and bottomContainer gets the fixed height bottomHeight. When
 * unchecked, mainLayout fills its parent and bottomContainer takes the leftover space by weight.
 * Each slot's scale type is saved before the switch. A GridFrameParamsReset built on this listener
 * is posted to run 200 ms later, and refreshSlot(slot, false) is called on each slot.
 */
package com.fennovo.main;

import android.os.Handler;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fennovo.bean.Bean_Slot;

import java.util.Iterator;

class GridLayoutToggleListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        LinearLayout.LayoutParams fixedParams;
        // Copies each PhotoView's current scale type into its slot before any layout params
        // change.
        for (Iterator<Bean_Slot> slotIterator = activity.slotManager.getSlots().iterator(); slotIterator.hasNext(); )
        {
            Bean_Slot slot = slotIterator.next();
            slot.setScaleType(slot.getPhotoView().getScaleType());
        }
        if (isChecked)
        {
            RelativeLayout.LayoutParams wrapParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.mainLayout.setLayoutParams(wrapParams);
            // A weight of 0 with height bottomHeight pins bottomContainer to a fixed pixel height.
            // The margin is applied on all four sides only when it is nonzero.
            fixedParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.bottomHeight, 0.0F);
            if (activity.margin != 0)
                fixedParams.setMargins(activity.margin, activity.margin, activity.margin, activity.margin);
            activity.bottomContainer.setLayoutParams(fixedParams);
        } else
        {
            RelativeLayout.LayoutParams fillParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.mainLayout.setLayoutParams(fillParams);
            // A height of 0 with weight 1 makes bottomContainer take all the space left in its
            // LinearLayout parent.
            LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F);
            if (activity.margin != 0)
                weightParams.setMargins(activity.margin, activity.margin, activity.margin, activity.margin);
            activity.bottomContainer.setLayoutParams(weightParams);
        }
        (new Handler()).postDelayed(new GridFrameParamsReset(this), 200L);
        Iterator<Bean_Slot> iterator;
        // The loop body is empty; refreshSlot(slot, false) runs in the update clause, once for
        // each slot.
        for (iterator = activity.slotManager.getSlots().iterator(); iterator.hasNext(); activity.refreshSlot(iterator.next(), false)) { }
    }

    final GridActiviry activity;

    GridLayoutToggleListener(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
