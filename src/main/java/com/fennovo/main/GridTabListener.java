package com.fennovo.main;

import android.os.Handler;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.fennovo.gridlib.R;

class GridTabListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{

    public void onCheckedChanged(RadioGroup radiogroup, int i)
    {
        // The frame tab checks frameCheck and hides the sticker side bar and container.
        if (i == R.id.rdiFrame)
        {
            activity.frameCheck.setChecked(true);
            activity.sideBar.setVisibility(8);
            activity.stickerContainer.setVisibility(4);
        } else
        if (i == R.id.rdiStickee)
        {
            // With no stickers, a long toast appears and the frame panel is shown after 2000 ms.
            // The sticker views are still made visible right now.
            if (activity.stickers.size() == 0)
            {
                Toast.makeText(activity.getBaseContext(), "no have sticker", 1).show();
                (new Handler()).postDelayed(new GridFramePanelRunnable(this), 2000L);
            }
            activity.frameCheck.setChecked(false);
            activity.sideBar.setVisibility(0);
            activity.stickerContainer.setVisibility(0);
        }
    }

    final GridActiviry activity;

    GridTabListener(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
