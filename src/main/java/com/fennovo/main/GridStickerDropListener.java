/*
 * Drop listener for the sortable sticker list. It moves the sticker at index i to index j in
 * activity.stickers and shifts the entries in between by one place. When the moved view is a
 * SuperPhoto, it becomes selectedSticker: every sticker loses clickability and its touch listener,
 * then only that one gets them back, with the activity as its touch listener. After a move, the
 * adapter is notified, and stickerContainer is always rebuilt from the list.
 */
package com.fennovo.main;

import android.view.View;

import com.mobeta.android.dslv.DragSortListView;
import com.fennovo.view.SuperPhoto;

import java.util.Iterator;

class GridStickerDropListener
    implements DragSortListView.DropListener
{

    @Override
    public final void drop(int i, int j)
    {
        // Moving up the list (i > j): entries j to i-1 shift one place toward the end. They are
        // copied from the back so none is overwritten. Example: i 3 and j 1 turn [a,b,c,d] into
        // [a,d,b,c].
        if (i > j)
        {
            View dragged = activity.stickers.get(i);
            for (int k = i - 1; k >= j; k--)
            {
                View previous = activity.stickers.get(k);
                activity.stickers.set(k + 1, previous);
            }

            activity.stickers.set(j, dragged);
            if (dragged instanceof SuperPhoto)
            {
                View sticker;
                for (Iterator<View> stickerIterator = activity.stickers.iterator(); stickerIterator.hasNext(); sticker.setOnTouchListener(null))
                {
                    sticker = stickerIterator.next();
                    sticker.setClickable(false);
                }

                try
                {
                    activity.selectedSticker = (SuperPhoto)dragged;
                    dragged.setClickable(true);
                    dragged.setOnTouchListener(activity);
                    activity.selectedIndex = -1;
                }
                catch (ClassCastException e)
                {
                    activity.selectedSticker = null;
                }
            }
            activity.stickerAdapter.notifyDataSetChanged();
        } else
        if (i < j)
        {
            View dragged = activity.stickers.get(i);
            for (int l = i; l < j; l++)
            {
                View next = activity.stickers.get(l + 1);
                activity.stickers.set(l, next);
            }

            activity.stickers.set(j, dragged);
            if (dragged instanceof SuperPhoto)
            {
                View sticker;
                for (Iterator<View> stickerIterator = activity.stickers.iterator(); stickerIterator.hasNext(); sticker.setOnTouchListener(null))
                {
                    sticker = stickerIterator.next();
                    sticker.setClickable(false);
                }

                try
                {
                    activity.selectedSticker = (SuperPhoto)dragged;
                    dragged.setClickable(true);
                    dragged.setOnTouchListener(activity);
                    activity.selectedIndex = -1;
                }
                catch (ClassCastException e)
                {
                    activity.selectedSticker = null;
                }
            }
            activity.stickerAdapter.notifyDataSetChanged();
        }
        // This runs for every drop, including i == j. The container is emptied and refilled in
        // list order, so later stickers are drawn over earlier ones.
        activity.stickerContainer.removeAllViews();
        View sticker;
        for (Iterator<View> stickerIterator = activity.stickers.iterator(); stickerIterator.hasNext(); activity.stickerContainer.addView(sticker))
            sticker = stickerIterator.next();

        // selectedIndex is -1 after every drop.
        if (activity.selectedIndex != -1)
            activity.selectedIndex = -1;
    }

    final GridActiviry activity;

    GridStickerDropListener(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
