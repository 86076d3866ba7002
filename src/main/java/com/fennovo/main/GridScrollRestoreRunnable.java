package com.fennovo.main;

import com.fennovo.bean.Bean_HListview;

class GridScrollRestoreRunnable
    implements Runnable
{

    /**
     * Passes the position stored in the item captured at construction to hListView.setSelection.
     */
    public void run()
    {
        activity.hListView.setSelection(item.getPosition());
    }

    final GridActiviry activity;
    private final Bean_HListview item;

    GridScrollRestoreRunnable(GridActiviry gridactiviry, Bean_HListview bean_hlistview)
    {
        activity = gridactiviry;
        item = bean_hlistview;
    }
}
