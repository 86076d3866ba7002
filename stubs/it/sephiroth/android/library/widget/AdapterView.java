// Small replacement for the horizontal list library: holds the item click listener type of HListView.
package it.sephiroth.android.library.widget;

import android.view.View;

public class AdapterView {

	public interface OnItemClickListener {
		/** Called with the tapped item view and its index in the adapter. */
		void onItemClick(View view, int position);
	}
}
