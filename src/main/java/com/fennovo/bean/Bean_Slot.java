package com.fennovo.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import uk.co.senab.photoview.PhotoView;

/**
 * One photo cell of a grid frame: its position in the frame, the zoomable photo view, the
 * container view around it, the "tap to add" label under the photo, and the last scale and
 * scale type of the photo.
 */
public class Bean_Slot {
	private int position;
	private PhotoView photoView;
	private View container;
	private TextView label;
	private float scale = 1F;
	private ImageView.ScaleType scaleType;

	public Bean_Slot(int position, PhotoView photoView, View container, TextView label) {
		this.position = position;
		this.photoView = photoView;
		this.container = container;
		this.label = label;
	}

	public int getPosition() {
		return position;
	}

	public PhotoView getPhotoView() {
		return photoView;
	}

	public View getContainer() {
		return container;
	}

	// the "tap to add" label
	public TextView getLabel() {
		return label;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setScaleType(ImageView.ScaleType scaleType) {
		this.scaleType = scaleType;
	}
}
