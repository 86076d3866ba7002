package com.fennovo.main;

import android.graphics.Bitmap;

import com.fennovo.dialog.DialogN_PickerImage;

class GridActiviry$ImageFileAsync$3
    implements DialogN_PickerImage.ReadyListener
{

    /**
     * The bitmap chosen in the image picker dialog is passed to applyBitmap.
     */
    public final void onReady(Bitmap bitmap)
    {
        parent.activity.applyBitmap(bitmap);
    }

    final GridActiviry.ImageFileAsync parent;

    GridActiviry$ImageFileAsync$3(GridActiviry.ImageFileAsync imagefileasync)
    {
        parent = imagefileasync;
    }
}
