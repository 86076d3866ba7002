/*
 * Shows the frame panel and hides the sticker panel, for the GridTabListener it keeps.
 */
package com.fennovo.main;

class GridFramePanelRunnable
    implements Runnable
{

    public void run()
    {
        parent.activity.showPanel(parent.activity.framePanel);
    }

    final GridTabListener parent;

    GridFramePanelRunnable(GridTabListener listener)
    {
        parent = listener;
    }
}
