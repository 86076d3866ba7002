/*
 * Shows a source bitmap inside a solid-color frame whose color and thickness the user can adjust,
 * then returns the framed bitmap to a ReadyListener. Color and size are loaded from PrefManager in
 * onCreate and saved back on every change, so the last choice is reused the next time the dialog
 * opens. The preview is rebuilt from sourceBitmap after each change. OK builds the final bitmap
 * the same way, recycles the source and dismisses.
 */
package com.fennovo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fennovo.adsert.BannerAds;
import com.fennovo.collagelib.R;
import com.fennovo.funtion.PrefManager;
import com.fennovo.view.ScaleImageView;

import java.util.Locale;

public class DialogN_PickerImage extends Dialog {
	public interface ReadyListener {
		void onReady(Bitmap retBitmap);
	}

	Activity activity;
	ReadyListener readyListener;
	Bitmap sourceBitmap;
	ScaleImageView imageView;

	/**
	 * These defaults apply when the preferences hold no value: white, and 25 pixels per side.
	 */
	int borderColor = Color.WHITE, borderSize = 25;
	PrefManager prefManager;

	public DialogN_PickerImage(Activity activity, Bitmap sourceBitmap,
							   ReadyListener readyListener) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
		this.sourceBitmap = sourceBitmap;
		this.readyListener = readyListener;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogn_picimgborder);
		setCanceledOnTouchOutside(true);

		prefManager = new PrefManager(activity);
		borderColor = prefManager.getInt("KEY_BORDERPic_COLOR",
				borderColor);
		borderSize = prefManager.getInt("KEY_BORDERPic_SIZE",
				borderSize);
		imageView = (ScaleImageView) findViewById(R.id.img);
		SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar1);
		final TextView textViewColor = (TextView) findViewById(R.id.textView1);
		final Button ok, close;
		ok = (Button) findViewById(R.id.btnOk);
		close = (Button) findViewById(R.id.btnClose);

		// The frame adds borderSize on every side. A 400x300 source with a border of 25 gives a
		// 450x350 bitmap filled with borderColor, with the source drawn at (25,25), so 25 pixels
		// of color show all around.
		Bitmap tmp = Bitmap.createBitmap(sourceBitmap.getWidth() + borderSize
				* 2, sourceBitmap.getHeight() + borderSize * 2,
				sourceBitmap.getConfig());
		Canvas canvas = new Canvas(tmp);
		canvas.drawColor(borderColor);
		canvas.drawBitmap(sourceBitmap, borderSize, borderSize, null);
		imageView.setImageBitmap(tmp);

		// The seek bar starts at the stored size, so its position matches the preview.
		seekBar.setProgress(borderSize);

		textViewColor.setBackgroundColor(borderColor);

		textViewColor.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new DialogN_ColorPicker(activity,
						new DialogN_ColorPicker.ReadyListener() {

							@Override
							public void onReady(int color) {
								// The new color is saved and the preview is rebuilt with the
								// current borderSize.
								borderColor = color;
								prefManager
										.putInt("KEY_BORDERPic_COLOR",
												borderColor);
								textViewColor.setBackgroundColor(borderColor);
								Bitmap tmp = Bitmap.createBitmap(
										sourceBitmap.getWidth() + borderSize
												* 2, sourceBitmap.getHeight()
												+ borderSize * 2,
										sourceBitmap.getConfig());
								Canvas canvas = new Canvas(tmp);
								canvas.drawColor(borderColor);
								canvas.drawBitmap(sourceBitmap, borderSize,
										borderSize, null);
								imageView.setImageBitmap(tmp);
							}
						}).show();
			}
		});

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// The size is applied only when the thumb is released; onProgressChanged is empty,
				// so the preview does not change during a drag.
				borderSize = seekBar.getProgress();
				prefManager.putInt("KEY_BORDERPic_SIZE", borderSize);
				Bitmap tmp = Bitmap.createBitmap(sourceBitmap.getWidth()
						+ borderSize * 2, sourceBitmap.getHeight() + borderSize
						* 2, sourceBitmap.getConfig());
				Canvas canvas = new Canvas(tmp);
				canvas.drawColor(borderColor);
				canvas.drawBitmap(sourceBitmap, borderSize, borderSize, null);
				imageView.setImageBitmap(tmp);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

			}
		});

		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// With no listener, OK does nothing and the dialog stays open.
				if (readyListener != null) {
					Bitmap tmp = Bitmap.createBitmap(sourceBitmap.getWidth()
							+ borderSize * 2, sourceBitmap.getHeight()
							+ borderSize * 2, sourceBitmap.getConfig());
					Canvas canvas = new Canvas(tmp);
					canvas.drawColor(borderColor);
					canvas.drawBitmap(sourceBitmap, borderSize, borderSize,
							null);
					// The source is recycled only after the final bitmap has been drawn from it;
					// it cannot be drawn again after this, so the dialog dismisses right away.
					if (!sourceBitmap.isRecycled()) {
						sourceBitmap.recycle();
					}
					readyListener.onReady(tmp);
					dismiss();
				}
			}
		});
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		// Using Locale.US keeps the uppercasing independent of the device's default locale.
		ok.setText(ok.getText().toString().toUpperCase(Locale.US));
		close.setText(close.getText().toString().toUpperCase(Locale.US));

		((BannerAds) findViewById(R.id.bannerView)).loadAd();
	}
}
