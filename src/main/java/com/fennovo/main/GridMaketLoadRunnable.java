/*
 * Runnable that builds a new CommonMaket and loads it into the activity reached through a
 * GridContentClickListener.
 */
package com.fennovo.main;

import com.fennovo.maket.CommonMaket;

class GridMaketLoadRunnable
    implements Runnable
{

    public void run()
    {
        // The lock is on this runnable object, so it only serializes runs of the same instance.
        synchronized (this)
        {
            CommonMaket commonmaket = new CommonMaket();
            commonmaket.load(parent.activity);
        }
    }

    final GridContentClickListener parent;

    GridMaketLoadRunnable(GridContentClickListener listener)
    {
        parent = listener;
    }
}
