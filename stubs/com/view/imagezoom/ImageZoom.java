// Stand-in for the zoomable image library the app was built with: keeps its names (a(scale, focusX),
// a(listener)) and hands the work to the served PhotoView (uk.co.senab.photoview), whose
// PhotoViewAttacher scales about a point, keeps the image within the view, pinches and drags.
package com.view.imagezoom;

import android.content.Context;

import uk.co.senab.photoview.PhotoView;

public class ImageZoom extends PhotoView {

	public ImageZoom(Context context) {
		super(context);
		// the app zooms a photo up to 4 times to fill its slot
		setMaximumScale(4F);
		// a tap on the photo reaches its click listener, as on a plain view
		setOnViewTapListener((view, x, y) -> performClick());
	}

	/** Scales the image by the given factor about focusX (and the vertical middle of the view). */
	public void a(float scale, float focusX) {
		setScale(scale, focusX, getHeight() / 2F, false);
	}

	/** Sets the listener told about the shown rectangle; null removes it. */
	public void a(PhotoViewAttacher.OnMatrixChangedListener listener) {
		setOnMatrixChangeListener(listener);
	}
}
