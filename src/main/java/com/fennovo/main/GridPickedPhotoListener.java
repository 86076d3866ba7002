/*
 * Ready callback of the image picker dialog, held by an ImageFileAsync, that passes the picked
 * bitmap to the activity's applyBitmap.
 */
package com.fennovo.main;

import android.graphics.Bitmap;

import com.fennovo.dialog.DialogN_PickerImage;

class GridPickedPhotoListener
    implements DialogN_PickerImage.ReadyListener
{

    public final void onReady(Bitmap bitmap)
    {
        parent.activity.applyBitmap(bitmap);
    }

    final GridActiviry.ImageFileAsync parent;

    GridPickedPhotoListener(GridActiviry.ImageFileAsync imagefileasync)
    {
        parent = imagefileasync;
    }
}
