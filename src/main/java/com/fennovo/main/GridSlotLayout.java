package com.fennovo.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out its children as the slots of a grid frame: child i fills rectangle i, given as
 * fractions {left, top, right, bottom} of this view, so the slots follow any change of its size.
 */
public class GridSlotLayout extends ViewGroup {

	private float[][] rects = new float[0][];

	public GridSlotLayout(Context context) {
		super(context);
	}

	public GridSlotLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRects(float[][] rects) {
		this.rects = rects;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		for (int i = 0; i < getChildCount() && i < rects.length; i++) {
			View child = getChildAt(i);
			int childWidth = Math.round(rects[i][2] * width) - Math.round(rects[i][0] * width);
			int childHeight = Math.round(rects[i][3] * height) - Math.round(rects[i][1] * height);
			child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		for (int i = 0; i < getChildCount() && i < rects.length; i++) {
			getChildAt(i).layout(Math.round(rects[i][0] * width), Math.round(rects[i][1] * height),
					Math.round(rects[i][2] * width), Math.round(rects[i][3] * height));
		}
	}
}
