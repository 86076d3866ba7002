/*
 * Shows the activity's overlay while the toggle is checked and hides it when unchecked; checking
 * also brings back a tool panel, either at once or, when ignoreToggle is set, through a
 * GridToolsTimerTask 600 ms later.
 */
package com.fennovo.main;

import android.widget.CompoundButton;

import java.util.Timer;

class GridToolsToggleListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked)
        {
            if (activity.ignoreToggle)
            {
                GridToolsTimerTask task = new GridToolsTimerTask(this);
                task.timer = new Timer(false);
                task.timer.schedule(task, 600L);
                // Reset here so that only one check is deferred.
                activity.ignoreToggle = false;
            } else
            {
                activity.clearPanel();
                // A lastPanel of 0 means no panel has been shown yet.
                if (activity.lastPanel == 0)
                    activity.showPanel(activity.defaultPanel);
                else
                    activity.showPanel(activity.lastPanel);
            }
            activity.showOverlay();
        } else
        {
            activity.hideOverlay();
        }
    }

    final GridActiviry activity;

    GridToolsToggleListener(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
