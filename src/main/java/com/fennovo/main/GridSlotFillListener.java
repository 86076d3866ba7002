/*
 * Matrix listener on a slot's PhotoView that zooms the photo so it covers the view, the first time
 * the displayed image rect is reported. If the rounded rect is narrower or shorter than the
 * measured view, the scale is the view size divided by the rect size, capped at 4. That scale is
 * applied to the PhotoView without animation and stored on the slot.
 */
package com.fennovo.main;

import android.graphics.Rect;
import android.graphics.RectF;

import com.fennovo.bean.Bean_Slot;

import uk.co.senab.photoview.PhotoViewAttacher;

class GridSlotFillListener
    implements PhotoViewAttacher.OnMatrixChangedListener
{

    public final void onMatrixChanged(RectF shown)
    {
        // In whole pixels, so float error does not make the shown rect smaller than the view.
        Rect pixels = new Rect();
        shown.round(pixels);
        RectF rectf = new RectF(pixels);
        // Told once: the zooms below are not reported back here.
        slot.getPhotoView().setOnMatrixChangeListener(null);
        // Example: a view width of 600 and a rect width of 400 give a scale of 1.5. A rect width
        // of 100 would give 6, which is capped to 4.
        if (slot.getPhotoView().getMeasuredWidth() > rectf.right - rectf.left)
        {
            float f1 = slot.getPhotoView().getMeasuredWidth() / (rectf.right - rectf.left);
            if (f1 > 4F)
                f1 = 4F;
            // The zoom is centred on half the rect's right edge and half the view's height.
            slot.getPhotoView().setScale(f1, rectf.right / 2.0F, slot.getPhotoView().getHeight() / 2F, false);
            slot.setScale(f1);
        }
        // Height is checked after width, so when both fall short, the height ratio is the scale
        // that stays applied and stored.
        if (slot.getPhotoView().getMeasuredHeight() > rectf.bottom - rectf.top)
        {
            float f = slot.getPhotoView().getMeasuredHeight() / (rectf.bottom - rectf.top);
            if (f > 4F)
                f = 4F;
            slot.getPhotoView().setScale(f, rectf.right / 2.0F, slot.getPhotoView().getHeight() / 2F, false);
            slot.setScale(f);
        }
    }

    final GridActiviry activity;
    private final Bean_Slot slot;

    GridSlotFillListener(GridActiviry gridactiviry, Bean_Slot bean_slot)
    {
        activity = gridactiviry;
        slot = bean_slot;
    }
}
