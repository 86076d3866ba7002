package com.fennovo.main;

import android.view.View;
import android.widget.CompoundButton;

class GridFrameCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // When checked, the side bar is hidden, the sticker container too (INVISIBLE: still laid
        // out, so Save can draw it) and the frame panel is shown. When unchecked, they are shown
        // again with the sticker panel.
        if (isChecked)
        {
            activity.sideBar.setVisibility(View.GONE);
            activity.stickerContainer.setVisibility(View.INVISIBLE);
            activity.showPanel(activity.framePanel);
        } else
        {
            activity.sideBar.setVisibility(View.VISIBLE);
            activity.stickerContainer.setVisibility(View.VISIBLE);
            activity.showPanel(activity.stickerPanel);
        }
    }

    final GridActiviry activity;

    GridFrameCheckListener(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
