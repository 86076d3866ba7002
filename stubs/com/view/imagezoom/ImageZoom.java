// Small replacement for the zoomable image library: an ImageView that can be scaled about a point
// and tells its listener where the image is shown whenever that changes.
package com.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageZoom extends ImageView {

	private PhotoViewAttacher.OnMatrixChangedListener matrixListener;
	private float scale = 1F;
	/** True while the listener runs, so changes it makes are not reported back to it. */
	private boolean reporting;

	public ImageZoom(Context context) {
		super(context);
	}

	public ImageZoom(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows the image fitted into the view and then scaled by the given factor about focusX (and
	 * the vertical middle of the view).
	 */
	public void a(float scale, float focusX) {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}
		this.scale = scale;
		Matrix matrix = new Matrix();
		matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		matrix.postScale(scale, scale, focusX, getHeight() / 2F);
		setScaleType(ScaleType.MATRIX);
		setImageMatrix(matrix);
		report();
	}

	/** Sets the listener told about the shown rectangle; null removes it. */
	public void a(PhotoViewAttacher.OnMatrixChangedListener listener) {
		matrixListener = listener;
		report();
	}

	public float getScale() {
		return scale;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		report();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		report();
	}

	/** Tells the listener the drawable's bounds mapped through the image matrix, once laid out. */
	private void report() {
		if (matrixListener == null || reporting || getDrawable() == null || getWidth() == 0) {
			return;
		}
		RectF rect = new RectF(getDrawable().getBounds());
		getImageMatrix().mapRect(rect);
		reporting = true;
		matrixListener.a(rect);
		reporting = false;
	}
}
