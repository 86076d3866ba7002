/*
 * Runs a finger-painting dialog around a DrawView, with color swatches, a brush-size popup, an
 * eraser-size popup, a clear-canvas confirmation and a save button. Each control changes DrawView
 * state: the color, the erase flag, the brush size and the remembered last brush size. The save
 * button hands a bitmap built from the view's drawing cache to the ReadyListener and then
 * dismisses. onCreate must run before any click, because it looks up every view the handlers use.
 * currentColorButton tracks the highlighted swatch and is shared between onCreate and selectColor.
 */
package com.fennovo.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.fennovo.adsert.BannerAds;
import com.fennovo.collagelib.R;
import com.fennovo.view.ButtonIcon;
import com.fennovo.view.DrawView;

public class DialogN_Paint extends Dialog implements View.OnClickListener {

	/**
	 * Receives the painted bitmap when Save is tapped; only the save branch of onClick calls it.
	 */
	public interface ReadyListener {
		void onReady(Bitmap retBitmap);
	}

	private Button saveButton;
	private Activity activity;
	/**
	 * Brush sizes are read in onCreate from integer resources and widened to float for DrawView;
	 * the same three values serve both drawing and erasing.
	 */
	private float smallSize;
	private float mediumSize;
	private float largeSize;
	private ImageButton colorButton1;
	private ImageButton colorButton2;
	private ImageButton colorButton3;
	private ImageButton colorButton4;
	private ImageButton colorButton5;
	private ImageButton colorButton6;
	private ImageButton colorButton7;
	private ImageButton colorButton8;
	private ImageButton colorButton9;
	private ImageButton colorButton10;
	private ImageButton colorButton11;
	private ImageButton colorButton12;
	private ButtonIcon drawButton, newButton, eraseButton;
	/**
	 * The swatch currently shown with the pressed drawable; it starts as the first child of the
	 * paint_colors layout and is replaced in selectColor.
	 */
	private ImageButton currentColorButton;
	private DrawView drawView;
	private ReadyListener readyListener;

	/**
	 * Only the activity and listener are stored here; every view is found later in onCreate.
	 */
	public DialogN_Paint(Activity activity, ReadyListener _ReadyListener) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
		this.readyListener = _ReadyListener;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogn_panting);
		setCanceledOnTouchOutside(true);
		drawView = (DrawView) findViewById(R.id.drawing);
		LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);
		// The first swatch is marked as selected without calling setColor, so DrawView keeps
		// whatever color it starts with until another swatch is tapped.
		currentColorButton = (ImageButton) paintLayout.getChildAt(0);
		currentColorButton.setImageDrawable(activity
				.getResources().getDrawable(R.drawable.dialogpaint_paint_pressed));
		smallSize = activity.getResources()
				.getInteger(R.integer.small_size);
		mediumSize = activity.getResources()
				.getInteger(R.integer.medium_size);
		largeSize = activity.getResources().getInteger(R.integer.large_size);
		// Draw
		drawButton = (ButtonIcon) findViewById(R.id.draw_btn);
		drawButton.setOnClickListener(this);
		// The starting brush is the medium size; setLastBrushSize is not called here, so
		// DrawView's own initial value decides what selectColor restores until a brush size is
		// picked.
		drawView.setBrushSize(mediumSize);
		eraseButton = (ButtonIcon) findViewById(R.id.erase_btn);
		eraseButton.setOnClickListener(this);
		// New
		newButton = (ButtonIcon) findViewById(R.id.new_btn);
		newButton.setOnClickListener(this);

		// Save
		saveButton = (Button) findViewById(R.id.save_btn);
		saveButton.setOnClickListener(this);
		// Button 1
		colorButton1 = (ImageButton) findViewById(R.id.c1);
		// All twelve swatches pass the tapped view to selectColor, which reads the view's tag as
		// the color.
		colorButton1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectColor(arg0);
			}
		});
		// Button 2
		colorButton2 = (ImageButton) findViewById(R.id.c2);
		colorButton2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectColor(arg0);
			}
		});
		// Button 3
		colorButton3 = (ImageButton) findViewById(R.id.c3);
		colorButton3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectColor(arg0);
			}
		});
		// Button 4
		colorButton4 = (ImageButton) findViewById(R.id.c4);
		colorButton4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectColor(arg0);
			}
		});
		// Button 5
		colorButton5 = (ImageButton) findViewById(R.id.c5);
		colorButton5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectColor(arg0);
			}
		});
		// Button 6
		colorButton6 = (ImageButton) findViewById(R.id.c6);
		colorButton6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectColor(arg0);
			}
		});
		// Button 7
		colorButton7 = (ImageButton) findViewById(R.id.c7);
		colorButton7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectColor(arg0);
			}
		});
		// Button 8
		colorButton8 = (ImageButton) findViewById(R.id.c8);
		colorButton8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectColor(arg0);
			}
		});
		// Button 9
		colorButton9 = (ImageButton) findViewById(R.id.c9);
		colorButton9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectColor(arg0);
			}
		});
		// Button 10
		colorButton10 = (ImageButton) findViewById(R.id.c10);
		colorButton10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectColor(arg0);
			}
		});
		// Button 11
		colorButton11 = (ImageButton) findViewById(R.id.c11);
		colorButton11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectColor(arg0);
			}
		});
		// Button 12
		colorButton12 = (ImageButton) findViewById(R.id.c12);
		colorButton12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectColor(arg0);
			}
		});
		((BannerAds) findViewById(R.id.bannerView)).loadAd();
	}

	// User clicked paint color
	public final void selectColor(View view) {
		// Any swatch tap, even on the current swatch, leaves erase mode and restores the last
		// drawing size, so an eraser size does not carry over to painting: pick the large brush,
		// then the small eraser, and a swatch tap sets the size back to large.
		drawView.setErase(false);
		drawView.setBrushSize(drawView.getLastBrushSize());
		// Tapping the current swatch again stops after the erase reset above; color and highlight
		// stay unchanged.
		if (view != currentColorButton) {
			// Update the color
			ImageButton imgView = (ImageButton) view;
			// The swatch's tag holds the color string that DrawView.setColor receives.
			String color = view.getTag().toString();
			drawView.setColor(color);

			// Update the UI
			imgView.setImageDrawable(activity.getResources()
					.getDrawable(R.drawable.dialogpaint_paint_pressed));
			// currentColorButton still points at the old swatch here, so its highlight is cleared
			// before the field moves to the new one.
			currentColorButton.setImageDrawable(activity.getResources()
					.getDrawable(R.drawable.none));
			currentColorButton = (ImageButton) view;
		}
	}

	@Override
	public void onClick(View view) {
		// draw
		if (view.getId() == R.id.draw_btn) {
			// A new popup is built on each tap; its three buttons set the drawing size and also
			// record it as the last brush size, which selectColor later restores.
			final Dialog brushDialog = new Dialog(activity);
			brushDialog.setTitle(activity.getString(R.string.Brush) + " "
					+ activity.getString(R.string.Size) + ":");
			brushDialog.setContentView(R.layout.dialogn_paintbrush);

			ImageButton smallBtn = (ImageButton) brushDialog
					.findViewById(R.id.small_brush);
			smallBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					drawView.setErase(false);
					drawView.setBrushSize(smallSize);
					drawView.setLastBrushSize(smallSize);
					brushDialog.dismiss();
				}
			});

			ImageButton mediumBtn = (ImageButton) brushDialog
					.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					drawView.setErase(false);
					drawView.setBrushSize(mediumSize);
					drawView.setLastBrushSize(mediumSize);
					brushDialog.dismiss();
				}
			});

			ImageButton largeBtn = (ImageButton) brushDialog
					.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					drawView.setErase(false);
					drawView.setBrushSize(largeSize);
					drawView.setLastBrushSize(largeSize);
					brushDialog.dismiss();
				}
			});

			brushDialog.show();
		}

		else if (view.getId() == R.id.erase_btn) {
			// The eraser popup reuses the brush layout, but its sizes are set without
			// setLastBrushSize, so the drawing size that selectColor restores stays as it was.
			final Dialog brushDialog = new Dialog(activity);
			brushDialog.setTitle(activity.getString(R.string.Erase) + " "
					+ activity.getString(R.string.Size) + ":");
			brushDialog.setContentView(R.layout.dialogn_paintbrush);

			ImageButton smallBtn = (ImageButton) brushDialog
					.findViewById(R.id.small_brush);
			smallBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					drawView.setErase(true);
					drawView.setBrushSize(smallSize);
					brushDialog.dismiss();
				}
			});

			ImageButton mediumBtn = (ImageButton) brushDialog
					.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					drawView.setErase(true);
					drawView.setBrushSize(mediumSize);
					brushDialog.dismiss();
				}
			});

			ImageButton largeBtn = (ImageButton) brushDialog
					.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					drawView.setErase(true);
					drawView.setBrushSize(largeSize);
					brushDialog.dismiss();
				}
			});

			brushDialog.show();
		}

		// New
		else if (view.getId() == R.id.new_btn) {
			// Only the Yes button clears the canvas through startNew; Cancel closes the prompt and
			// leaves the drawing untouched.
			AlertDialog.Builder newDialog = new AlertDialog.Builder(activity);
			newDialog.setTitle(R.string.NewDrawing);
			newDialog.setMessage(R.string.NewDrawingMes);
			newDialog.setPositiveButton(R.string.Yes, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					drawView.startNew();
					dialog.dismiss();
				}
			});
			newDialog.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					dialog.cancel();
				}
			});
			newDialog.show();
		}

		// save
		else if (view.getId() == R.id.save_btn) {
			// The drawing cache has to be enabled before getDrawingCache is read; createBitmap
			// runs on the cache before destroyDrawingCache, and its result goes to the listener
			// before this dialog closes.
			drawView.setDrawingCacheEnabled(true);
			this.readyListener.onReady(Bitmap.createBitmap(drawView
					.getDrawingCache()));
			drawView.destroyDrawingCache();
			drawView.setDrawingCacheEnabled(false);
			this.dismiss();
		}
	}
}
