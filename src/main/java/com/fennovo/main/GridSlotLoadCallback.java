/*
 * Picasso callback for a photo load into currentSlot. On success, it marks that slot's position as
 * loaded in loadedStates and stores tempFile's path in savedPaths. On error, it marks the position
 * as not loaded.
 */
package com.fennovo.main;

import it.sephiroth.android.library.picasso.Callback;

class GridSlotLoadCallback
    implements Callback
{

    @Override
    public final void onSuccess()
    {
        // currentSlot is read when the callback fires, so it must still point at the slot the load
        // was started for.
        activity.loadedStates.put(activity.currentSlot.getPosition(), true);
        activity.savedPaths[activity.currentSlot.getPosition()] = activity.tempFile.getPath();
    }

    @Override
    public final void onError()
    {
        activity.loadedStates.put(activity.currentSlot.getPosition(), false);
    }

    final GridActiviry activity;

    GridSlotLoadCallback(GridActiviry gridactiviry)
    {
        activity = gridactiviry;
    }
}
