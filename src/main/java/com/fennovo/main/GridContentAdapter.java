/*
 * Supplies the rows of a horizontal list from one list of mixed entries. setData swaps the
 * entries, the mode and the chosen side-bar item together, then refreshes. getView builds a new
 * view for every row and never reuses convertView: a text label for a side-bar item, otherwise a
 * square image. The typed getters cast the entry at a position, so callers must pick the getter
 * that matches the current mode.
 */
package com.fennovo.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennovo.bean.Bean_HListview;
import com.fennovo.bean.Bean_Mess;
import com.fennovo.bean.Bean_Photo;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of the grid screen: the side bar's items (Bean_HListview), or the list of the item chosen
 * there. The mode is that item's type: 10 sticker sets (Bean_Photo), 2 message bubbles (Bean_Mess),
 * 1 photo paths (String).
 */
class GridContentAdapter extends BaseAdapter {

	private final Context context;
	private final int size;
	private Bean_HListview selectedItem;
	private int mode;
	private List<?> list = new ArrayList<Object>();
	// the typeface of the text written into a message bubble
	private Typeface style = Typeface.DEFAULT_BOLD;

	GridContentAdapter(Context context) {
		this.context = context;
		// Side of each square image: 56 dp in pixels, truncated; e.g. density 2.0 gives 112 px.
		size = (int) (56 * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Keeps a reference to the caller's list, so changes made to it later show after the next
	 * refresh.
	 */
	void setData(Bean_HListview item, int mode, List<?> list) {
		this.selectedItem = item;
		this.mode = mode;
		this.list = list;
		notifyDataSetChanged();
	}

	int getMode() {
		return mode;
	}

	Bean_HListview getSelectedItem() {
		return selectedItem;
	}

	/**
	 * Throws ClassCastException if the entry is not a Bean_Photo; the other typed getters behave
	 * the same way.
	 */
	Bean_Photo getPhoto(int position) {
		return (Bean_Photo) list.get(position);
	}

	String getPathAt(int position) {
		return (String) list.get(position);
	}

	Bean_Mess getMess(int position) {
		return (Bean_Mess) list.get(position);
	}

	Typeface getStyle() {
		return style;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row's look depends on the entry's class, not on mode.
		Object entry = list.get(position);
		if (entry instanceof Bean_HListview) {
			Bean_HListview item = (Bean_HListview) entry;
			TextView textView = new TextView(context);
			textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			textView.setGravity(Gravity.CENTER);
			// Horizontal padding is a quarter of size, e.g. 28 px when size is 112.
			textView.setPadding(size / 4, 0, size / 4, 0);
			textView.setTextColor(Color.WHITE);
			textView.setText(item.getTitle());
			// Puts the item's icon above its title.
			textView.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
			return textView;
		}
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
		imageView.setPadding(4, 4, 4, 4);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Sticker sets are scaled to fit inside the box, while photo paths are cropped to fill it;
		// an entry of any other type gets an empty image view.
		if (entry instanceof Bean_Photo)
			Picasso.with(context).load(((Bean_Photo) entry).getImagePath()).resize(size, size).centerInside().into(imageView);
		else if (entry instanceof Bean_Mess)
			imageView.setImageResource(((Bean_Mess) entry).getPreview());
		else if (entry instanceof String)
			Picasso.with(context).load(new File((String) entry)).resize(size, size).centerCrop().into(imageView);
		return imageView;
	}
}
