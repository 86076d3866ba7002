/*
 * Handles a tap in the content row according to the adapter's mode, which handleItem sets from the
 * chosen side bar item's type. Modes 7 and 8 pass the index to the selected item's own ready
 * listener. Mode 10 adds a sticker set entry or opens an app link. Mode 1 loads a collage photo
 * path into the current slot. Mode 2 opens the message dialog for the tapped bubble.
 */
package com.fennovo.main;

import android.view.View;

import com.fennovo.bean.Bean_Mess;
import com.fennovo.bean.Bean_Photo;
import com.fennovo.data.ComonCenter;
import com.fennovo.dialog.DialogN_Message;
import com.fennovo.maket.Bean_App;
import com.fennovo.maket.CommonMaket;

import it.sephiroth.android.library.widget.AdapterView;

class GridContentClickListener
    implements AdapterView.OnItemClickListener
{

    public final void onItemClick(View view, int i)
    {
        if (activity.contentAdapter.getMode() == 7)
        {
            activity.contentAdapter.getSelectedItem().getReadyListener().onItemSelected(i);
        } else
        {
            if (activity.contentAdapter.getMode() == 10)
            {
                Bean_Photo bean_photo = activity.contentAdapter.getPhoto(i);
                String s = bean_photo.getPath();
                // An entry whose path holds either app marker is a link, not a sticker.
                if (s.contains(ComonCenter.PRIMARY_APP_MARKER) || s.contains(ComonCenter.SECONDARY_APP_MARKER))
                    if (CommonMaket.mainCenter == null)
                    {
                        CommonMaket.openLink(activity, s);
                        (new Thread(new GridMaketLoadRunnable(this))).start();
                    } else
                    {
                        Bean_App bean_app = null;
                        if (s.contains(ComonCenter.PRIMARY_APP_MARKER))
                        {
                            bean_app = CommonMaket.mainCenter.getPrimaryApp();
                        } else
                        if (s.contains(ComonCenter.SECONDARY_APP_MARKER))
                        {
                            bean_app = CommonMaket.mainCenter.getSecondaryApp();
                        }
                        // When the matching app is null, the path itself is opened as in the
                        // branch above.
                        if (bean_app != null)
                        {
                            CommonMaket.openLink(activity, bean_app.getPackageName());
                        } else
                        {
                            CommonMaket.openLink(activity, s);
                        }
                    }
                else
                    activity.openPhoto(bean_photo);
            } else
            if (activity.contentAdapter.getMode() == 8)
            {
                activity.contentAdapter.getSelectedItem().getReadyListener().onItemSelected(i);
            } else
            if (activity.contentAdapter.getMode() == 1)
            {
                // In this mode the list is savedPaths with nulls left out, so index i counts only
                // filled slots: for paths {a, null, b}, index 1 gives b.
                String path = activity.contentAdapter.getPathAt(i);
                activity.loadImage(path);
            } else
            if (activity.contentAdapter.getMode() == 2)
            {
                Bean_Mess bean_mess = activity.contentAdapter.getMess(i);
                new DialogN_Message(activity, new GridMessageReadyListener(this), bean_mess, activity.contentAdapter.getStyle()).show();
            }
        }
    }

    final GridActiviry activity;

    GridContentClickListener(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
