/*
 * Ready callback of a DialogN_Message that passes the bitmap the dialog produces to the activity's
 * applyBitmap, reached through a GridContentClickListener.
 */
package com.fennovo.main;

import android.graphics.Bitmap;

import com.fennovo.dialog.DialogN_Message;

class GridMessageReadyListener
    implements DialogN_Message.ReadyListener
{

    public final void onReady(Bitmap bitmap)
    {
        parent.activity.applyBitmap(bitmap);
    }

    final GridContentClickListener parent;

    GridMessageReadyListener(GridContentClickListener listener)
    {
        parent = listener;
    }
}
