/*
 * Shows one saved picture from a folder, with its last-modified date, and steps to the previous or
 * next file name of the list passed in the intent.
 */
package com.fennovo.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennovo.collagelib.R;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Shows one saved image of the gallery folder with its date, and moves to the next or previous
 * image of the list that Saved_Activity passes.
 */
public class Saved2_Activity extends Activity {
	ArrayList<String> listItem;
	String folder;
	/**
	 * Position in listItem; starts at the intent's "index", or 0 when that extra is absent.
	 */
	int index;
	ImageView photoView;
	TextView dateView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_saved2);
		photoView = (ImageView) findViewById(R.id.imgPhoto);
		dateView = (TextView) findViewById(R.id.tvwDate);
		listItem = getIntent().getStringArrayListExtra("listItem");
		folder = getIntent().getStringExtra("KEY_PATCH_PICTURE");
		index = getIntent().getIntExtra("index", 0);
		showPhoto();
	}

	private void showPhoto() {
		// List entries are names joined onto folder, not full paths.
		File file = new File(folder, listItem.get(index));
		Picasso.with(this).load(file).into(photoView);
		Calendar calendar = Calendar.getInstance();
		// The shown date is the file's modification time.
		calendar.setTimeInMillis(file.lastModified());
		dateView.setText(Time_manager.formatDate(this, calendar));
	}

	public void onPreviousClick(View view) {
		if (index > 0) {
			index--;
			showPhoto();
		}
	}

	public void onNextClick(View view) {
		// Stops at the ends without wrapping: with three names and index 2, Next does nothing.
		if (index < listItem.size() - 1) {
			index++;
			showPhoto();
		}
	}
}
