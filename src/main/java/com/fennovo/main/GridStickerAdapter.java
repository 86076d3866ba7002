package com.fennovo.main;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The rows of the grid screen's sticker list: one row per sticker, in drawing order.
 */
class GridStickerAdapter extends BaseAdapter {

	private final GridActiviry activity;
	private final int height;

	GridStickerAdapter(GridActiviry activity) {
		this.activity = activity;
		height = (int) (40 * activity.getResources().getDisplayMetrics().density);
	}

	@Override
	public int getCount() {
		return activity.stickers.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.stickers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView row = new ImageView(activity);
		row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
		row.setPadding(4, 4, 4, 4);
		// a row gets its own drawable of the sticker's bitmap
		row.setImageBitmap(((BitmapDrawable) ((ImageView) activity.stickers.get(position)).getDrawable()).getBitmap());
		return row;
	}
}
