package com.fennovo.main;

import java.util.Timer;
import java.util.TimerTask;

class GridToolsTimerTask extends TimerTask
{

    /**
     * TimerTask runs on the timer thread, so view work is posted to the UI thread.
     */
    public void run()
    {
        parent.activity.runOnUiThread(new GridPanelRestoreRunnable(this));
        // one task only: the timer's thread ends with it
        timer.cancel();
    }

    final GridToolsToggleListener parent;
    Timer timer;

    GridToolsTimerTask(GridToolsToggleListener listener)
    {
        parent = listener;
    }
}
