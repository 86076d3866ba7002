/*
 * Feeds a horizontal row of square cells from one list, which setPhotos or setData swaps whole;
 * type says how entries that are not Bean_Mess are read. getView builds a cell for each position,
 * showing a Bean_Mess preview from resources and loading anything else through Picasso from a
 * path. The setters do not notify the view, so callers call refresh after a swap.
 */
package com.fennovo.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fennovo.bean.Bean_HListview;
import com.fennovo.bean.Bean_Mess;
import com.fennovo.bean.Bean_Photo;
import com.fennovo.collagelib.R;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's content row: the frames of a category (type 0, setPhotos) or the list of a menu
 * entry (its type, setData). Entries are Bean_Photo, Bean_Mess (shown by their preview) or, for
 * type 1, paths.
 */
public class Adapter_HL2 extends BaseAdapter {
	final IItemActivity activity;
	private final int cellSize;
	private Bean_HListview data;
	private List<?> list = new ArrayList<Object>();
	private int type;

	public Adapter_HL2(IItemActivity activity) {
		this.activity = activity;
		// Read once, in pixels, and used both for the cell's layout size and for Picasso's resize.
		this.cellSize = activity.getResources().getDimensionPixelSize(R.dimen.editor_cell);
	}

	public void setPhotos(List<Bean_Photo> photos) {
		this.data = null;
		// The list is kept by reference, not copied, and data is cleared, so getData returns null
		// while frames are shown.
		this.list = photos;
		this.type = 0;
	}

	public void setData(Bean_HListview data) {
		this.data = data;
		this.list = data.getList();
		this.type = data.getType();
	}

	public Bean_HListview getData() {
		return data;
	}

	public int getType() {
		return type;
	}

	/**
	 * Casts with no check: it throws ClassCastException when the entry at position is a String, as
	 * in type 1.
	 */
	public Bean_Photo getPhoto(int position) {
		return (Bean_Photo) list.get(position);
	}

	/**
	 * Only valid for type 1 lists, whose entries are path strings.
	 */
	public String getPath(int position) {
		return (String) list.get(position);
	}

	public void refresh() {
		notifyDataSetChanged();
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
		// convertView is ignored, so every call creates a new cell.
		ImageView view = new ImageView(activity);
		view.setLayoutParams(new ViewGroup.LayoutParams(cellSize, cellSize));
		view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		Object item = list.get(position);
		if (item instanceof Bean_Mess) {
			view.setImageResource(((Bean_Mess) item).getPreview());
		} else {
			// Type 0 and the other types read a Bean_Photo's thumbnail path.
			String path = type == 1 ? getPath(position) : getPhoto(position).getThumbPath();
			// Picasso scales the image down so it fits inside the cellSize square without
			// cropping.
			Picasso.with(activity).load(path).resize(cellSize, cellSize).centerInside().into(view);
		}
		return view;
	}
}
