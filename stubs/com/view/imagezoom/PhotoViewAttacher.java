// Small replacement for the zoomable image library: holds the listener type ImageZoom reports to.
package com.view.imagezoom;

import android.graphics.RectF;

public class PhotoViewAttacher {

	public interface OnMatrixChangedListener {
		/** Called with the rectangle the image is shown in, in view coordinates. */
		void a(RectF rect);
	}
}
