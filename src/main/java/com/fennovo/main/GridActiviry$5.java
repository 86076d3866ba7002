package com.fennovo.main;

import android.widget.CompoundButton;

class GridActiviry$5
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // When checked, the side bar and sticker container are hidden (8 is GONE) and the frame
        // panel is shown. When unchecked, they are shown again (0 is VISIBLE) with the sticker
        // panel.
        if (flag)
        {
            activity.sideBar.setVisibility(8);
            activity.stickerContainer.setVisibility(8);
            activity.showPanel(activity.framePanel);
        } else
        {
            activity.sideBar.setVisibility(0);
            activity.stickerContainer.setVisibility(0);
            activity.showPanel(activity.stickerPanel);
        }
    }

    final GridActiviry activity;

    GridActiviry$5(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
