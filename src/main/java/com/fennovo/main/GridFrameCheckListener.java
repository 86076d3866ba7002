package com.fennovo.main;

import android.widget.CompoundButton;

class GridFrameCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // When checked, the side bar is hidden (8 is GONE), the sticker container too (4 is
        // INVISIBLE: still laid out, so Save can draw it) and the frame panel is shown. When
        // unchecked, they are shown again (0 is VISIBLE) with the sticker panel.
        if (flag)
        {
            activity.sideBar.setVisibility(8);
            activity.stickerContainer.setVisibility(4);
            activity.showPanel(activity.framePanel);
        } else
        {
            activity.sideBar.setVisibility(0);
            activity.stickerContainer.setVisibility(0);
            activity.showPanel(activity.stickerPanel);
        }
    }

    final GridActiviry activity;

    GridFrameCheckListener(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
