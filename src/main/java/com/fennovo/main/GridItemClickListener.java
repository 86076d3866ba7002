/*
 * Handles a tap on a side bar item by its type. Type 3 opens the market, 4 starts MaketActivity, 5
 * picks a photo to add as a sticker and 6 runs the item's menu listener. Type 9 does nothing
 * further, and any other type fills the content row through handleItem.
 */
package com.fennovo.main;

import android.content.Intent;
import android.view.View;

import com.fennovo.bean.Bean_HListview;
import com.fennovo.maket.CommonMaket;

import it.sephiroth.android.library.widget.AdapterView;

class GridItemClickListener
    implements AdapterView.OnItemClickListener
{

    public final void onItemClick(View view, int i)
    {
        Bean_HListview bean_hlistview = activity.items.get(i);
        // The content row is enabled for every type, type 9 included.
        activity.hListView.setEnabled(true);
        if (bean_hlistview.getType() != 9)
            if (bean_hlistview.getType() == 3)
                CommonMaket.openMarket(activity);
            else
            if (bean_hlistview.getType() == 4)
            {
                Intent intent = new Intent(activity, MaketActivity.class);
                activity.startActivity(intent);
            } else
            if (bean_hlistview.getType() == 5)
                activity.showQaPickImage(view);
            else
            if (bean_hlistview.getType() == 6)
                bean_hlistview.getReadyListener().onMenuSelected();
            else
            {
                // Type 8 runs its menu listener and then also shows its list.
                if (bean_hlistview.getType() == 8)
                    bean_hlistview.getReadyListener().onMenuSelected();
                activity.handleItem(bean_hlistview);
            }
    }

    final GridActiviry activity;

    GridItemClickListener(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
