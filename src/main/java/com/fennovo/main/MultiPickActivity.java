/*
 * Lets the user pick up to a set number of image files from external storage, grouped by the
 * folder that holds them. A background scan builds the album list. Tapping an album points the
 * photo grid at that album's paths and flips to the grid, and taps in the grid toggle paths in one
 * selection shared by all albums. Both adapters are inner classes that read the activity's albums,
 * photos and selected fields directly, so each listener swaps or edits a field and then calls
 * notifyDataSetChanged.
 */
package com.fennovo.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fennovo.muiltichoice.R;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks photos from the folders of the external storage. The ViewFlipper shows the albums as child
 * 1 (VFFuns.showFirstPage) and the photos of the chosen album as child 0. Done returns the chosen
 * paths as the String[] extra "all_path".
 */
public class MultiPickActivity extends Activity {
	VFFuns vfFuns;
	/**
	 * Upper bound on selected.size(); it comes from the intent and is 1 when the extra is absent.
	 */
	int maxPhoto;
	int thumbSize;
	/**
	 * Empty until AlbumAsync finishes, so the album list shows no rows before the scan is done.
	 */
	ArrayList<Album> albums = new ArrayList<Album>();
	/**
	 * Not a copy: it is the photos list of the album last tapped, which getCount and getView read
	 * through.
	 */
	ArrayList<String> photos = new ArrayList<String>();
	/**
	 * Kept when the user switches albums, so photos chosen in several folders all count toward
	 * maxPhoto and all come back from onDoneClick.
	 */
	ArrayList<String> selected = new ArrayList<String>();
	PickAdapter albumAdapter;
	PickAdapter photoAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_multipick);
		maxPhoto = getIntent().getIntExtra("KEY_NUMBER_PHOTO", 1);
		thumbSize = getResources().getDimensionPixelSize(R.dimen.picker_thumb);

		vfFuns = new VFFuns(this, R.id.vfPicker);
		// Starts on the album list; the photo grid is child 0 and is only reached through an album
		// tap.
		vfFuns.showFirstPage();

		ListView albumList = (ListView) findViewById(R.id.lvAlbum);
		albumAdapter = new PickAdapter(this, true);
		albumList.setAdapter(albumAdapter);
		albumList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Pointing the field at the album's list is enough for photoAdapter, which reads
				// photos on each getCount and getView.
				photos = albums.get(position).photos;
				photoAdapter.notifyDataSetChanged();
				vfFuns.showPage(0);
			}
		});

		GridView photoGrid = (GridView) findViewById(R.id.gvPhoto);
		photoAdapter = new PickAdapter(this, false);
		photoGrid.setAdapter(photoAdapter);
		photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String path = photos.get(position);
				// A tap on a chosen path unselects it, even when the limit is reached. A new path
				// is added only while below maxPhoto: with maxPhoto 3 and three chosen, a fourth
				// tap shows the toast instead.
				if (selected.contains(path)) {
					selected.remove(path);
				} else if (selected.size() < maxPhoto) {
					selected.add(path);
				} else {
					Toast.makeText(getBaseContext(), getString(R.string.picker_max, maxPhoto), Toast.LENGTH_SHORT).show();
				}
				// Redraws so each visible CheckBox takes its state from selected again.
				photoAdapter.notifyDataSetChanged();
			}
		});

		// The scan of external storage runs off the UI thread.
		new AlbumAsync().execute();
	}

	public void onDoneClick(View view) {
		Intent data = new Intent();
		// Paths come back in the order they were chosen; the array is empty when none were.
		data.putExtra("all_path", selected.toArray(new String[selected.size()]));
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void onBackPressed() {
		// From the photo grid, back returns to the albums; from the albums it leaves with
		// RESULT_CANCELED.
		if (vfFuns.getDisplayedIndex() == 0) {
			vfFuns.showFirstPage();
		} else {
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	static boolean isImage(String name) {
		// Lower-casing first makes the check case-insensitive, so "IMG.JPG" counts.
		name = name.toLowerCase();
		return name.endsWith(".jpg") || name.endsWith(".jpeg")
				|| name.endsWith(".png") || name.endsWith(".bmp");
	}

	// Adds every folder under folder that holds images, skipping hidden folders
	static void findAlbums(File folder, ArrayList<Album> result) {
		// listFiles gives null for an unreadable folder or a non-folder, which ends this branch.
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		ArrayList<File> images = new ArrayList<File>();
		for (File file : files) {
			if (file.isDirectory()) {
				if (!file.getName().startsWith(".")) {
					// Recursing inside the loop adds a subfolder's album before the album of the
					// folder that contains it.
					findAlbums(file, result);
				}
			} else if (isImage(file.getName())) {
				images.add(file);
			}
		}
		// Only folders with at least one image of their own become albums, so an album's photos
		// list is never empty.
		if (images.size() > 0) {
			Album album = new Album();
			album.name = folder.getName();
			for (File image : images) {
				album.photos.add(image.getAbsolutePath());
			}
			result.add(album);
		}
	}

	static class Album {
		String name;
		ArrayList<String> photos = new ArrayList<String>();
	}

	class AlbumAsync extends AsyncTask<Void, Void, ArrayList<Album>> {

		@Override
		protected ArrayList<Album> doInBackground(Void... params) {
			ArrayList<Album> result = new ArrayList<Album>();
			findAlbums(Environment.getExternalStorageDirectory(), result);
			return result;
		}

		@Override
		protected void onPostExecute(ArrayList<Album> result) {
			// Runs on the UI thread, so the list the adapter reads is swapped on the same thread
			// that draws it.
			albums = result;
			albumAdapter.notifyDataSetChanged();
		}
	}

	// The albums (albumMode) or the chosen album's photos, each with its thumbnail
	class PickAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private final boolean albumMode;

		public PickAdapter(Context context, boolean albumMode) {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.albumMode = albumMode;
		}

		@Override
		public int getCount() {
			return albumMode ? albums.size() : photos.size();
		}

		@Override
		public Object getItem(int position) {
			return albumMode ? albums.get(position) : photos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates only when no recycled row is given; the text or CheckBox below is set on
			// every call, so a reused row carries no stale state.
			if (convertView == null) {
				convertView = inflater.inflate(albumMode ? R.layout.item_multipick_album
						: R.layout.item_multipick_photo, null);
			}
			String path;
			ImageView thumb;
			if (albumMode) {
				Album album = albums.get(position);
				// The first image found stands for the album; findAlbums ensures there is one.
				path = album.photos.get(0);
				thumb = (ImageView) convertView.findViewById(R.id.imgAlbum);
				((TextView) convertView.findViewById(R.id.tvwAlbum)).setText(album.name + " (" + album.photos.size() + ")");
			} else {
				path = photos.get(position);
				thumb = (ImageView) convertView.findViewById(R.id.imgPhoto);
				((CheckBox) convertView.findViewById(R.id.ckbPhoto)).setChecked(selected.contains(path));
			}
			// Every row, new or reused, gets its thumbnail loaded again as a thumbSize square,
			// center-cropped.
			Picasso.with(getBaseContext()).load(new File(path))
			.resize(thumbSize, thumbSize)
			.centerCrop()
			.into(thumb);
			return convertView;
		}
	}
}
