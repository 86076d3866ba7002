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
	int maxPhoto;
	int thumbSize;
	ArrayList<Album> albums = new ArrayList<Album>();
	ArrayList<String> photos = new ArrayList<String>();
	ArrayList<String> selected = new ArrayList<String>();
	AlbumAdapter albumAdapter;
	PhotoAdapter photoAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_multipick);
		maxPhoto = getIntent().getIntExtra("KEY_NUMBER_PHOTO", 1);
		thumbSize = getResources().getDimensionPixelSize(R.dimen.picker_thumb);

		vfFuns = new VFFuns(this, R.id.vfPicker);
		vfFuns.showFirstPage();

		ListView albumList = (ListView) findViewById(R.id.lvAlbum);
		albumAdapter = new AlbumAdapter(this);
		albumList.setAdapter(albumAdapter);
		albumList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				photos = albums.get(position).photos;
				photoAdapter.notifyDataSetChanged();
				vfFuns.showPage(0);
			}
		});

		GridView photoGrid = (GridView) findViewById(R.id.gvPhoto);
		photoAdapter = new PhotoAdapter(this);
		photoGrid.setAdapter(photoAdapter);
		photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String path = photos.get(position);
				if (selected.contains(path)) {
					selected.remove(path);
				} else if (selected.size() < maxPhoto) {
					selected.add(path);
				} else {
					Toast.makeText(getBaseContext(), getString(R.string.picker_max, maxPhoto), Toast.LENGTH_SHORT).show();
				}
				photoAdapter.notifyDataSetChanged();
			}
		});

		new AlbumAsync().execute();
	}

	public void onDoneClick(View view) {
		Intent data = new Intent();
		data.putExtra("all_path", selected.toArray(new String[selected.size()]));
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void onBackPressed() {
		if (vfFuns.getDisplayedIndex() == 0) {
			vfFuns.showFirstPage();
		} else {
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	static boolean isImage(String name) {
		name = name.toLowerCase();
		return name.endsWith(".jpg") || name.endsWith(".jpeg")
				|| name.endsWith(".png") || name.endsWith(".bmp");
	}

	// Adds every folder under folder that holds images, skipping hidden folders
	static void findAlbums(File folder, ArrayList<Album> result) {
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		ArrayList<File> images = new ArrayList<File>();
		for (File file : files) {
			if (file.isDirectory()) {
				if (!file.getName().startsWith(".")) {
					findAlbums(file, result);
				}
			} else if (isImage(file.getName())) {
				images.add(file);
			}
		}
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
			albums = result;
			albumAdapter.notifyDataSetChanged();
		}
	}

	class AlbumAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public AlbumAdapter(Context context) {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return albums.size();
		}

		@Override
		public Object getItem(int position) {
			return albums.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_multipick_album, null);
			}
			Album album = albums.get(position);
			ImageView cover = (ImageView) convertView.findViewById(R.id.imgAlbum);
			TextView name = (TextView) convertView.findViewById(R.id.tvwAlbum);
			name.setText(album.name + " (" + album.photos.size() + ")");
			Picasso.with(getBaseContext()).load(new File(album.photos.get(0)))
			.resize(thumbSize, thumbSize)
			.centerCrop()
			.into(cover);
			return convertView;
		}
	}

	class PhotoAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public PhotoAdapter(Context context) {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return photos.size();
		}

		@Override
		public Object getItem(int position) {
			return photos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_multipick_photo, null);
			}
			String path = photos.get(position);
			ImageView photo = (ImageView) convertView.findViewById(R.id.imgPhoto);
			CheckBox check = (CheckBox) convertView.findViewById(R.id.ckbPhoto);
			check.setChecked(selected.contains(path));
			Picasso.with(getBaseContext()).load(new File(path))
			.resize(thumbSize, thumbSize)
			.centerCrop()
			.into(photo);
			return convertView;
		}
	}
}
