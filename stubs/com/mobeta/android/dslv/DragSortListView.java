// Small replacement for the drag-and-sort list library: a ListView whose rows can be moved.
// Hold a row, move it up or down and let go: the DropListener gets the row's index and the index
// of the row it was dropped on.
package com.mobeta.android.dslv;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

public class DragSortListView extends ListView {

	public interface DropListener {
		void drop(int from, int to);
	}

	private DropListener dropListener;
	private final Runnable dragStart = new DragStart();
	private final int touchSlop;
	private float downX;
	private float downY;
	/** Index of the row being dragged, or INVALID_POSITION. */
	private int dragFrom = INVALID_POSITION;
	private View dragView;

	public DragSortListView(Context context) {
		this(context, null);
	}

	public DragSortListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setDropListener(DropListener listener) {
		dropListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (dragFrom != INVALID_POSITION) {
			drag(event);
			return true;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			postDelayed(dragStart, ViewConfiguration.getLongPressTimeout());
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
				removeCallbacks(dragStart);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			removeCallbacks(dragStart);
			break;
		}
		return super.dispatchTouchEvent(event);
	}

	private void drag(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			dragView.setTranslationY(event.getY() - downY);
			break;
		case MotionEvent.ACTION_UP:
			int from = dragFrom;
			endDrag();
			int to = rowAt(event.getY());
			if (dropListener != null) {
				dropListener.drop(from, to);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			endDrag();
			break;
		}
	}

	private void endDrag() {
		dragView.setTranslationY(0);
		dragView.setAlpha(1F);
		dragView = null;
		dragFrom = INVALID_POSITION;
	}

	/** Returns the index of the row under y; above the first row gives the first, below the last the last. */
	private int rowAt(float y) {
		int position = pointToPosition(getWidth() / 2, (int) y);
		if (position != INVALID_POSITION) {
			return position;
		}
		// Outside the rows or on a divider: take the first row that ends below y.
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			if (y < getChildAt(i).getBottom()) {
				return getFirstVisiblePosition() + i;
			}
		}
		return getFirstVisiblePosition() + count - 1;
	}

	private class DragStart implements Runnable {
		public void run() {
			int position = pointToPosition((int) downX, (int) downY);
			if (position == INVALID_POSITION) {
				return;
			}
			// The rows stop following this touch: they get a cancel and the list takes the rest.
			long now = SystemClock.uptimeMillis();
			MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, downX, downY, 0);
			DragSortListView.super.dispatchTouchEvent(cancel);
			cancel.recycle();
			getParent().requestDisallowInterceptTouchEvent(true);
			dragFrom = position;
			dragView = getChildAt(position - getFirstVisiblePosition());
			dragView.setAlpha(0.6F);
		}
	}
}
