// Small replacement for the horizontal list library: shows every view of a ListAdapter in one
// scrollable row, refills it when the adapter's data changes and reports taps on the items.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

public class HListView extends AbsHListView {

	private ListAdapter adapter;
	private final DataSetObserver observer = new AdapterObserver();
	private AdapterView.OnItemClickListener itemClickListener;
	/** Index to scroll to once the row has been laid out, or -1. */
	private int pendingPosition = -1;

	public HListView(Context context) {
		super(context);
	}

	public HListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Sets the adapter and shows its views. */
	public void setAdapter(ListAdapter listAdapter) {
		if (adapter != null) {
			adapter.unregisterDataSetObserver(observer);
		}
		adapter = listAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		fill();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		itemClickListener = listener;
	}

	/** Scrolls so that the item at the given index is the first one shown. */
	public void setSelection(int position) {
		pendingPosition = position;
		if (!isLayoutRequested()) {
			scrollToPending();
		}
	}

	/** Returns the index of the first item that is at least partly shown. */
	public int getFirstVisiblePosition() {
		int x = getScrollX();
		for (int i = 0; i < row.getChildCount(); i++) {
			if (row.getChildAt(i).getRight() > x) {
				return i;
			}
		}
		return 0;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		scrollToPending();
	}

	private void scrollToPending() {
		if (pendingPosition >= 0 && pendingPosition < row.getChildCount()) {
			scrollTo(row.getChildAt(pendingPosition).getLeft(), 0);
			pendingPosition = -1;
		}
	}

	private void fill() {
		row.removeAllViews();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, row);
			item.setOnClickListener(new ItemClick(i));
			row.addView(item);
		}
	}

	private class AdapterObserver extends DataSetObserver {
		@Override
		public void onChanged() {
			fill();
		}

		@Override
		public void onInvalidated() {
			fill();
		}
	}

	private class ItemClick implements View.OnClickListener {
		private final int position;

		ItemClick(int position) {
			this.position = position;
		}

		public void onClick(View view) {
			if (itemClickListener != null) {
				itemClickListener.onItemClick(view, position);
			}
		}
	}
}
