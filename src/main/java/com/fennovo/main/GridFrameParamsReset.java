/*
 * Makes frameTop and frameBottom fill their parent in both directions when run, the same reset the
 * caption listener performs inline. It keeps the GridLayoutToggleListener that created it.
 */
package com.fennovo.main;

import android.view.ViewGroup;
import android.widget.FrameLayout;

class GridFrameParamsReset
    implements Runnable
{

    public void run()
    {
        // Both views share this one params object.
        FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.activity.frameTop.setLayoutParams(layoutparams);
        parent.activity.frameBottom.setLayoutParams(layoutparams);
    }

    final GridLayoutToggleListener parent;

    GridFrameParamsReset(GridLayoutToggleListener listener)
    {
        parent = listener;
    }
}
