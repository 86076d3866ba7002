// Stand-in for the zoomable image library the app was built with: holds the listener type ImageZoom
// reports to under the app's name, fed by the served PhotoView's listener.
package com.view.imagezoom;

import android.graphics.Rect;
import android.graphics.RectF;

public class PhotoViewAttacher {

	public interface OnMatrixChangedListener extends uk.co.senab.photoview.PhotoViewAttacher.OnMatrixChangedListener {
		/** Called with the rectangle the image is shown in, in view coordinates. */
		void a(RectF rect);

		/** Hands the shown rectangle on in whole pixels, so float error does not make it smaller than the view. */
		default void onMatrixChanged(RectF rect) {
			Rect pixels = new Rect();
			rect.round(pixels);
			a(new RectF(pixels));
		}
	}
}
