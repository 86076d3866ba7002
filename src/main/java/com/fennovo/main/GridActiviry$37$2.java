package com.fennovo.main;

import android.graphics.Bitmap;

import com.fennovo.dialog.DialogN_Message;

class GridActiviry$37$2
    implements DialogN_Message.ReadyListener
{

    /**
     * The bitmap from the message dialog is passed to applyBitmap.
     */
    public final void onReady(Bitmap bitmap)
    {
        parent.activity.applyBitmap(bitmap);
    }

    final GridActiviry$37 parent;

    GridActiviry$37$2(GridActiviry$37 listener)
    {
        parent = listener;
    }
}
