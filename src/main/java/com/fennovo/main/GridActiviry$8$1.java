package com.fennovo.main;

import java.util.Timer;
import java.util.TimerTask;

class GridActiviry$8$1 extends TimerTask
{

    /**
     * TimerTask runs on the timer thread, so view work is posted to the UI thread.
     */
    public void run()
    {
        parent.activity.runOnUiThread(new GridActiviry$8$1$1(this));
        // one task only: the timer's thread ends with it
        timer.cancel();
    }

    final GridActiviry$8 parent;
    Timer timer;

    GridActiviry$8$1(GridActiviry$8 listener)
    {
        parent = listener;
    }
}
