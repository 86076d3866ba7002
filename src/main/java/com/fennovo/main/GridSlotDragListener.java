/*
 * Drag listener on one slot's view that swaps photos between two slots when a drag is dropped on
 * it. The drag's local state is the dragged PhotoView, which GridSlotLongClickListener passes when
 * it starts the drag. On a drop, the two bitmaps and their savedPaths entries are exchanged, and
 * onPhotoDropped is called for both views. While a drag hovers over the target, it shows a border
 * that is cleared on exit or drop. For frame ids 1000 to 1100, only the slot at position 0 is
 * highlighted and restored.
 */
package com.fennovo.main;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.DragEvent;
import android.view.View;

import com.fennovo.bean.Bean_Slot;
import com.fennovo.gridlib.R;

import uk.co.senab.photoview.PhotoView;

class GridSlotDragListener implements View.OnDragListener {
	final GridActiviry.LoadingFramesAsync async ;
	private final int position;
	private final Bean_Slot slot;
	
	GridSlotDragListener(GridActiviry.LoadingFramesAsync async, int position, Bean_Slot slot) {
		this.async = async ;
		this.position=position ;
		this.slot=slot ;
	}

	public boolean onDrag(View view, DragEvent event) {
		PhotoView photo;
		switch (event.getAction()) {
		case DragEvent.ACTION_DROP:
			photo = (PhotoView) view;
			PhotoView dragged = (PhotoView) event.getLocalState();
			if (!(view instanceof PhotoView))
				return true;
			// Dropping a view on itself changes nothing.
			if (view.equals(dragged))
				return true;
			// Both views must hold BitmapDrawables. Each view is given the other's bitmap.
			Bitmap photoBitmap = ((BitmapDrawable) photo.getDrawable()).getBitmap();
			Bitmap draggedBitmap = ((BitmapDrawable) dragged.getDrawable()).getBitmap();
			photo.setImageBitmap(draggedBitmap);
			dragged.setImageBitmap(photoBitmap);

			photo.clearAnimation();
			// Swap the stored paths of the two slots as well
			for (int i = 0; i < this.async.activity.slotManager.getSlots().size(); i++) {
				Bean_Slot other = this.async.activity.slotManager.getSlots().get(i);
				// The loop looks for the slot whose PhotoView is the dragged one; slot positions
				// index savedPaths.
				if (!other.getPhotoView().equals(dragged))
					continue;
				String photoPath = this.async.activity.savedPaths[this.slot.getPosition()];
				String otherPath = this.async.activity.savedPaths[other.getPosition()];
				this.async.activity.savedPaths[this.slot.getPosition()] = otherPath;
				this.async.activity.savedPaths[other.getPosition()] = photoPath;
				// Each view is passed with the bitmap it now shows and the container of its own
				// slot.
				this.async.activity.onPhotoDropped(photo, draggedBitmap, this.slot.getContainer());
				this.async.activity.onPhotoDropped(dragged, photoBitmap, other.getContainer());
				// The swap is done for the first matching slot only.
				break;
			}

			// When slotManager.getFrameId() is in 1000..1100, only the slot at position 0 gets its
			// plain background back after a drop.
			if ((this.async.activity.slotManager.getFrameId() >= 1000) && (this.async.activity.slotManager.getFrameId() <= 1100) && (this.position != 0)) {
				return true;
			}

			// The drop target's background goes back to slotBackground, tinted by slotColor with
			// MULTIPLY, which removes the border set on DRAG_ENTERED.
			this.slot.getContainer().setBackgroundResource(this.async.activity.slotBackground);
			this.slot.getContainer().getBackground().setColorFilter(this.async.activity.slotColor, PorterDuff.Mode.MULTIPLY);
			return true;

		// Highlights the target with a border while a drag hovers over it. Exiting restores
		// background slotBackground tinted by slotColor.
		case DragEvent.ACTION_DRAG_ENTERED:
			// The dragged view entering its own slot leaves the background as it is.
			photo = (PhotoView) event.getLocalState();
			if (!(view instanceof PhotoView))
				break;
			if (view.equals(photo))
				return true;
			// Example: with frame 1001, position 1 keeps its background and position 0 gets the
			// border.
			if ((this.async.activity.slotManager.getFrameId() >= 1000) && (this.async.activity.slotManager.getFrameId() <= 1100)) {
				if (this.position == 0) {
					this.slot.getContainer().setBackgroundResource(R.drawable.bborder8_border);
				}
				return true;
			}
			this.slot.getContainer().setBackgroundResource(R.drawable.bborder8_border);

			break;

		case DragEvent.ACTION_DRAG_EXITED:
			photo = (PhotoView) event.getLocalState();
			if (!(view instanceof PhotoView))
				break;
			if (view.equals(photo))
				return true;
			if ((this.async.activity.slotManager.getFrameId() >= 1000) && (this.async.activity.slotManager.getFrameId() <= 1100)) {
				if (this.position == 0) {
					this.slot.getContainer().setBackgroundResource(this.async.activity.slotBackground);
					this.slot.getContainer().getBackground().setColorFilter(this.async.activity.slotColor, PorterDuff.Mode.MULTIPLY);
				}
				return true;
			}

			this.slot.getContainer().setBackgroundResource(this.async.activity.slotBackground);
			this.slot.getContainer().getBackground().setColorFilter(this.async.activity.slotColor, PorterDuff.Mode.MULTIPLY);
		// No break follows the code above, so execution falls through these empty cases to the
		// final return.
		case DragEvent.ACTION_DRAG_STARTED:
		case DragEvent.ACTION_DRAG_ENDED:
		case DragEvent.ACTION_DRAG_LOCATION:
		}
		// Returning true for every action, including ACTION_DRAG_STARTED, keeps this view
		// receiving the rest of the drag's events.
		return true;

	}
}
