/*
 * Runnable from a GridToolsTimerTask that clears the activity's panel, then shows lastPanel again,
 * or defaultPanel when lastPanel is 0.
 */
package com.fennovo.main;

class GridPanelRestoreRunnable
    implements Runnable
{

    public void run()
    {
        parent.parent.activity.clearPanel();
        if (parent.parent.activity.lastPanel == 0)
            parent.parent.activity.showPanel(parent.parent.activity.defaultPanel);
        else
            parent.parent.activity.showPanel(parent.parent.activity.lastPanel);
    }

    final GridToolsTimerTask parent;

    GridPanelRestoreRunnable(GridToolsTimerTask task)
    {
        parent = task;
    }
}
