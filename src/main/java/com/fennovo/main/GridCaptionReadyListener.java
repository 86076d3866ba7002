/*
 * Applies the caption dialog's text to the collage. Text that is empty after trimming hides the
 * caption. Other text is copied onto the caption view together with the typeface, gravity and
 * colours of the edit text and the stored text size. Both branches then make frameTop and
 * frameBottom fill their parent, size bottomContainer by the layout toggle, set its margins by the
 * caption's visibility and refit every slot so each photo matches the new bounds.
 */
package com.fennovo.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fennovo.bean.Bean_Slot;
import com.fennovo.dialog.DialogN_Caption;

import java.util.Iterator;

class GridCaptionReadyListener
    implements DialogN_Caption.ReadyListener
{

    public final void onReady(EditText edittext)
    {
        String s = edittext.getText().toString().trim();
        // Text such as "   " trims to empty and removes the caption; since the view is made GONE
        // before the margin check below, that check then always takes the branch with four
        // margins.
        if (s == null || s.equals(""))
        {
            parent.activity.captionView.setVisibility(View.GONE);
            parent.activity.setCaptionShown(false);
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parent.activity.frameTop.setLayoutParams(frameParams);
            parent.activity.frameBottom.setLayoutParams(frameParams);
            LinearLayout.LayoutParams containerParams;
            // Checked gives a fixed height of bottomHeight with no weight, e.g. a 1080 px screen
            // at density 3 gives margin 24 and height 1080 - 48 = 1032; unchecked gives zero
            // height with weight 1, so the container takes the space left over.
            if (parent.activity.captionCheck.isChecked())
                containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.activity.bottomHeight, 0.0F);
            else
                containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F);
            // A visible caption drops the container's bottom margin to 0; otherwise all four sides
            // get margin.
            if (parent.activity.captionView.getVisibility() == View.VISIBLE)
                containerParams.setMargins(parent.activity.margin, parent.activity.margin, parent.activity.margin, 0);
            else
                containerParams.setMargins(parent.activity.margin, parent.activity.margin, parent.activity.margin, parent.activity.margin);
            parent.activity.bottomContainer.setLayoutParams(containerParams);
            Iterator<Bean_Slot> iterator;
            // refreshSlot with false refits only slots that already show a drawable, posted so the
            // fit runs after the new layout.
            for (iterator = parent.activity.slotManager.getSlots().iterator(); iterator.hasNext(); parent.activity.refreshSlot(iterator.next(), false));
            return;
        }
        parent.activity.captionView.setText(s);
        // Ends the highlight that marks the caption as being edited.
        parent.activity.setCaptionShown(false);
        parent.activity.captionView.setTypeface(edittext.getTypeface());
        parent.activity.captionView.setGravity(edittext.getGravity());
        // The size comes from preferences under KEY_TEXTSIZE, 18 sp when unset, not from the edit
        // text.
        parent.activity.captionView.setTextSize(parent.activity.prefManager.getInt("KEY_TEXTSIZE", 18));
        parent.activity.captionView.setTextColor(edittext.getTextColors());
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.activity.frameTop.setLayoutParams(frameParams);
        parent.activity.frameBottom.setLayoutParams(frameParams);
        LinearLayout.LayoutParams containerParams;
        if (parent.activity.captionCheck.isChecked())
            containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.activity.bottomHeight, 0.0F);
        else
            containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F);
        // This branch never sets the caption visible, so the margin follows whatever visibility
        // the caption already had.
        if (parent.activity.captionView.getVisibility() == View.VISIBLE)
            containerParams.setMargins(parent.activity.margin, parent.activity.margin, parent.activity.margin, 0);
        else
            containerParams.setMargins(parent.activity.margin, parent.activity.margin, parent.activity.margin, parent.activity.margin);
        parent.activity.bottomContainer.setLayoutParams(containerParams);
        for (Iterator<Bean_Slot> slotIterator = parent.activity.slotManager.getSlots().iterator(); slotIterator.hasNext(); parent.activity.refreshSlot(slotIterator.next(), false));
    }

    final GridCaptionClickListener parent;

    GridCaptionReadyListener(GridCaptionClickListener listener)
    {
        parent = listener;
    }
}
