package com.fennovo.main;

import com.fennovo.maket.CommonMaket;

class GridActiviry$37$1
    implements Runnable
{

    public void run()
    {
        // Runs on its own thread, started from the item click, so the market load stays off the UI
        // thread.
        synchronized (this)
        {
            CommonMaket commonmaket = new CommonMaket();
            commonmaket.load(parent.activity);
        }
    }

    final GridActiviry$37 parent;

    GridActiviry$37$1(GridActiviry$37 listener)
    {
        parent = listener;
    }
}
