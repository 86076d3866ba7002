package com.fennovo.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Finger drawing onto the picture of another ImageView (the canvas, shown FIT_XY over the same
 * area as this view). The first stroke, and the first after the canvas got another picture,
 * copies that picture into a bitmap of the canvas's size and shows the bitmap in the canvas.
 */
public class mySurfaceView extends View {

	/** Told when a stroke is finished, with the bitmap it was drawn on. */
	public interface ImageRender {
		void onRender(Bitmap bitmap);
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ImageView canvasView;
	private ImageRender render;
	private Bitmap bitmap;
	private Canvas canvas;
	// the drawable this view put into the canvas
	private Drawable shown;
	private float lastX, lastY;

	public mySurfaceView(Context context, int mode) {
		super(context);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
	}

	public void setCanvas(ImageView view) {
		canvasView = view;
	}

	public void setImageRender(ImageRender render) {
		this.render = render;
	}

	public void setBrushColor(int color) {
		paint.setColor(color);
	}

	/** The size is in dp. */
	public void setBrushSize(int size) {
		paint.setStrokeWidth(size * getResources().getDisplayMetrics().density);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (bitmap == null || canvasView.getDrawable() != shown) {
				start();
			}
			canvas.drawPoint(x, y, paint);
			break;
		case MotionEvent.ACTION_MOVE:
			canvas.drawLine(lastX, lastY, x, y, paint);
			break;
		case MotionEvent.ACTION_UP:
			render.onRender(bitmap);
			break;
		}
		lastX = x;
		lastY = y;
		canvasView.invalidate();
		return true;
	}

	private void start() {
		bitmap = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		Drawable drawable = canvasView.getDrawable();
		if (drawable != null) {
			drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
			drawable.draw(canvas);
		}
		canvasView.setImageBitmap(bitmap);
		shown = canvasView.getDrawable();
	}
}
