package com.fennovo.main;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.DragEvent;
import android.view.View;

import com.fennovo.bean.Bean_Slot;
import com.fennovo.gridlib.R;

import uk.co.senab.photoview.PhotoView;

/**
 * Lets a slot's image take a dropped slot's image. The two bitmaps and their stored paths trade
 * places.
 */
class GridSlotDragListener implements View.OnDragListener {
	final GridActiviry.LoadingFramesAsync async ;
	private final int position;
	private final Bean_Slot slot;
	
	GridSlotDragListener(GridActiviry.LoadingFramesAsync param1, int position, Bean_Slot slot  ) {
		this.async = param1 ;
		this.position=position ;
		this.slot=slot ;
	}

	public boolean onDrag(View paramView, DragEvent paramDragEvent) {
		PhotoView localImageZoom1;
		switch (paramDragEvent.getAction()) {
		case DragEvent.ACTION_DROP:
			localImageZoom1 = (PhotoView) paramView;
			PhotoView localImageZoom2 = (PhotoView) paramDragEvent.getLocalState();
			if (!(paramView instanceof PhotoView))
				return true;
			// Dropping a view on itself changes nothing.
			if (paramView.equals(localImageZoom2))
				return true;
			Bitmap localBitmap1 = ((BitmapDrawable) localImageZoom1.getDrawable()).getBitmap();
			Bitmap localBitmap2 = ((BitmapDrawable) localImageZoom2.getDrawable()).getBitmap();
			localImageZoom1.setImageBitmap(localBitmap2);
			localImageZoom2.setImageBitmap(localBitmap1);

			localImageZoom1.clearAnimation();
			// Swap the stored paths of the two slots as well
			for (int i = 0; i < this.async.activity.slotManager.getSlots().size(); i++) {
				Bean_Slot localSlot2 = (Bean_Slot) this.async.activity.slotManager.getSlots().get(i);
				if (!localSlot2.getPhotoView().equals(localImageZoom2))
					continue;
				String str1 = this.async.activity.savedPaths[this.slot.getPosition()];
				String str2 = this.async.activity.savedPaths[localSlot2.getPosition()];
				this.async.activity.savedPaths[this.slot.getPosition()] = str2;
				this.async.activity.savedPaths[localSlot2.getPosition()] = str1;
				this.async.activity.onPhotoDropped(localImageZoom1, localBitmap2, this.slot.getContainer());
				this.async.activity.onPhotoDropped(localImageZoom2, localBitmap1, localSlot2.getContainer());
				break;
			}

			// When slotManager.getFrameId() is in 1000..1100, only the slot at position 0 gets its
			// plain background back after a drop.
			if ((this.async.activity.slotManager.getFrameId() >= 1000) && (this.async.activity.slotManager.getFrameId() <= 1100) && (this.position != 0)) {
				return true;
			}

			this.slot.getContainer().setBackgroundResource(this.async.activity.slotBackground);
			this.slot.getContainer().getBackground().setColorFilter(this.async.activity.slotColor, PorterDuff.Mode.MULTIPLY);
			return true;

		// Highlights the target with a border while a drag hovers over it. Exiting restores
		// background slotBackground tinted by slotColor.
		case DragEvent.ACTION_DRAG_ENTERED:
			localImageZoom1 = (PhotoView) paramDragEvent.getLocalState();
			if (!(paramView instanceof PhotoView))
				break;
			if (paramView.equals(localImageZoom1))
				return true;
			if ((this.async.activity.slotManager.getFrameId() >= 1000) && (this.async.activity.slotManager.getFrameId() <= 1100)) {
				if (this.position == 0) {
					this.slot.getContainer().setBackgroundResource(R.drawable.bborder8_border);
				}
				return true;
			}
			this.slot.getContainer().setBackgroundResource(R.drawable.bborder8_border);

			break;

		case DragEvent.ACTION_DRAG_EXITED:
			localImageZoom1 = (PhotoView) paramDragEvent.getLocalState();
			if (!(paramView instanceof PhotoView))
				break;
			if (paramView.equals(localImageZoom1))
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
		// Returning true for every event, including ACTION_DRAG_STARTED, keeps this view receiving
		// the rest of the drag.
		case DragEvent.ACTION_DRAG_STARTED:
		case DragEvent.ACTION_DRAG_ENDED:
		case DragEvent.ACTION_DRAG_LOCATION:
		}
		return true;

	}
}
