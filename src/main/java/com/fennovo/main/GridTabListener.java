/*
 * Switches the grid screen between its frame tab and its sticker tab as the radio group's check
 * changes, by setting the activity's frameCheck toggle and the visibility of its side bar and
 * sticker container.
 */
package com.fennovo.main;

import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.fennovo.gridlib.R;

class GridTabListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{

    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        if (checkedId == R.id.rdiFrame)
        {
            activity.frameCheck.setChecked(true);
            activity.sideBar.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the sticker container keeps its place in the layout.
            activity.stickerContainer.setVisibility(View.INVISIBLE);
        } else
        if (checkedId == R.id.rdiStickee)
        {
            // The sticker tab still opens with no stickers; the toast is followed 2000 ms later by
            // GridFramePanelRunnable.
            if (activity.stickers.size() == 0)
            {
                Toast.makeText(activity.getBaseContext(), "no have sticker", Toast.LENGTH_LONG).show();
                (new Handler()).postDelayed(new GridFramePanelRunnable(this), 2000L);
            }
            activity.frameCheck.setChecked(false);
            activity.sideBar.setVisibility(View.VISIBLE);
            activity.stickerContainer.setVisibility(View.VISIBLE);
        }
    }

    final GridActiviry activity;

    GridTabListener(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
