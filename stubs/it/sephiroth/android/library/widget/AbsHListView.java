// Small replacement for the horizontal list library: a horizontal scroller holding one row of
// item views, which tells its OnScrollListener when it scrolls and when scrolling stops.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public abstract class AbsHListView extends HorizontalScrollView {

	public interface OnScrollListener {
		/** Called once scrolling has stopped. */
		void onScrollStateChanged();

		/** Called on every scroll change. */
		void onScroll();
	}

	/** Scrolling counts as stopped after this long without a scroll change. */
	private static final long STOP_DELAY = 100L;

	protected final LinearLayout row;
	private OnScrollListener scrollListener;
	private final Runnable scrollStop = new ScrollStop();

	public AbsHListView(Context context) {
		this(context, null);
	}

	public AbsHListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void setOnScrollListener(OnScrollListener listener) {
		scrollListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null) {
			scrollListener.onScroll();
		}
		removeCallbacks(scrollStop);
		postDelayed(scrollStop, STOP_DELAY);
	}

	private class ScrollStop implements Runnable {
		public void run() {
			if (scrollListener != null) {
				scrollListener.onScrollStateChanged();
			}
		}
	}
}
