package com.fennovo.main;

class GridActiviry$7$1
    implements Runnable
{

    public void run()
    {
        // Shows the frame panel again once the empty-sticker toast delay has passed.
        parent.activity.showPanel(parent.activity.framePanel);
    }

    final GridActiviry$7 parent;

    GridActiviry$7$1(GridActiviry$7 listener)
    {
        parent = listener;
    }
}
