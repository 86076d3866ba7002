package com.fennovo.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fennovo.bean.Bean_HListview;
import com.fennovo.bean.Bean_Photo;
import com.fennovo.bean.Bean_Slot;
import com.fennovo.data.ComonCenter;
import com.fennovo.data.Manager_Enimo;
import com.fennovo.data.Manager_Mes;
import com.fennovo.dialog.DialogN_Paint;
import com.fennovo.dialog.DialogN_PickerImage;
import com.fennovo.funtion.PrefManager;
import com.fennovo.gridlib.R;
import com.fennovo.view.SuperPhoto;
import com.mobeta.android.dslv.DragSortListView;

import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.widget.HListView;

import net.sjava.advancedasynctask.AdvancedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

/**
 * The grid collage screen. A frame (chosen in the frame panel) splits the collage into slots, each
 * holding a photo picked for it; stickers (sets, message bubbles, drawings, photos) lie on top and
 * are moved by touch; a caption can go below. Save writes the collage as a JPEG into the photo
 * folder. The listeners are the Grid* classes of this package, created here.
 */
public class GridActiviry extends Activity implements View.OnTouchListener {

	static final int REQUEST_SLOT = 310;
	static final int REQUEST_STICKER = 311;

	// the screen width, in px: also the longest side photos are loaded at
	int screenWidth;
	// how a slot shows its photo before it is zoomed to fill the slot
	ImageView.ScaleType slotScaleType = ImageView.ScaleType.FIT_CENTER;
	// the slot background and its tint
	int slotBackground = R.drawable.grid_slot_bg;
	int slotColor = Color.WHITE;

	int pressMode = 1;
	int dragMode = 2;
	int framePanel = R.id.gridFramePanel;
	int stickerPanel = R.id.gridStickerPanel;
	int defaultPanel = R.id.gridFramePanel;
	int lastPanel;
	boolean ignoreToggle;
	int margin;
	int bottomHeight;

	View mainLayout;
	View bottomContainer;
	View frameTop;
	View frameBottom;
	View sideBar;
	ViewGroup stickerContainer;
	TextView captionView;
	CompoundButton captionCheck;
	CompoundButton frameCheck;
	HListView hListView;
	// the caption's text sizes, in sp
	int[] captionOptions = { 14, 18, 24, 32 };

	GridSlotManager slotManager;
	LoadingFramesAsync framesTask;
	Bean_Slot currentSlot;
	String[] savedPaths = new String[0];
	SparseBooleanArray loadedStates = new SparseBooleanArray();
	File tempFile;

	List<Bean_HListview> items;
	Map<Bean_HListview, List<?>> itemLists = new HashMap<Bean_HListview, List<?>>();
	GridContentAdapter contentAdapter;
	List<View> stickers = new ArrayList<View>();
	BaseAdapter stickerAdapter;
	SuperPhoto selectedSticker;
	int selectedIndex = -1;
	DialogN_Paint paintDialog;
	PrefManager prefManager;
	private float touchX;
	private float touchY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grid);
		prefManager = new PrefManager(this);
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		margin = (int) (8 * getResources().getDisplayMetrics().density);
		bottomHeight = screenWidth - 2 * margin;

		mainLayout = findViewById(R.id.gridMainLayout);
		bottomContainer = findViewById(R.id.gridBottomContainer);
		frameTop = findViewById(R.id.gridFrameTop);
		frameBottom = findViewById(R.id.gridFrameBottom);
		sideBar = findViewById(R.id.gridSideBar);
		stickerContainer = (ViewGroup) findViewById(R.id.gridStickerContainer);
		captionView = (TextView) findViewById(R.id.gridCaptionView);
		captionCheck = (CompoundButton) findViewById(R.id.gridLayoutToggle);
		frameCheck = (CompoundButton) findViewById(R.id.rdiFrame);
		hListView = (HListView) findViewById(R.id.gridContentList);

		captionCheck.setOnCheckedChangeListener(new GridLayoutToggleListener(this));
		frameCheck.setOnCheckedChangeListener(new GridFrameCheckListener(this));
		findViewById(R.id.gridCaptionButton).setOnClickListener(new GridCaptionClickListener(this));
		((RadioGroup) findViewById(R.id.gridTabs)).setOnCheckedChangeListener(new GridTabListener(this));
		findViewById(R.id.gridPhotoButton).setOnClickListener(new GridPhotoButtonListener(this));

		GridStickerAdapter stickerRows = new GridStickerAdapter(this);
		stickerAdapter = stickerRows;
		DragSortListView stickerList = (DragSortListView) findViewById(R.id.gridStickerPanel);
		stickerList.setAdapter(stickerRows);
		stickerList.setDropListener(new GridStickerDropListener(this));

		addItems();
		GridContentAdapter itemRow = new GridContentAdapter(this);
		itemRow.setData(null, 0, items);
		HListView itemList = (HListView) findViewById(R.id.gridItemList);
		itemList.setAdapter(itemRow);
		itemList.setOnItemClickListener(new GridItemClickListener(this));
		contentAdapter = new GridContentAdapter(this);
		hListView.setAdapter(contentAdapter);
		hListView.setOnItemClickListener(new GridContentClickListener(this));
		hListView.setEnabled(false);

		// the first showing of the tools waits for the screen to settle
		CompoundButton toolsCheck = (CompoundButton) findViewById(R.id.gridToolsToggle);
		toolsCheck.setOnCheckedChangeListener(new GridToolsToggleListener(this));
		ignoreToggle = true;
		toolsCheck.setChecked(true);

		loadFrame(3);
	}

	/** The side bar's items: sticker sets, message bubbles, the collage's photos, paint, a photo, more apps. */
	private void addItems() {
		items = new ArrayList<Bean_HListview>();
		addItem(new Bean_HListview(getString(R.string.grid_set_emoji), R.drawable.grid_stickers, 10), Manager_Enimo.getEnimoPhotos());
		addItem(new Bean_HListview(getString(R.string.grid_set_halloween), R.drawable.grid_stickers, 10), Manager_Enimo.getHalloweenPhotos());
		addItem(new Bean_HListview(getString(R.string.grid_set_chibineon), R.drawable.grid_stickers, 10), Manager_Enimo.getChibiNoenPhotos());
		addItem(new Bean_HListview(getString(R.string.grid_set_meme), R.drawable.grid_stickers, 10), Manager_Enimo.getMemePhotos());
		addItem(new Bean_HListview(getString(R.string.grid_set_chibi), R.drawable.grid_stickers, 10), Manager_Enimo.getChibiPhotos());
		addItem(new Bean_HListview(getString(R.string.Text), R.drawable.ico_text, 2), Manager_Mes.createDefaultBubbles());
		items.add(new Bean_HListview(getString(R.string.grid_photos), R.drawable.grid_photos, 1));
		items.add(new Bean_HListview(getString(R.string.paint), R.drawable.menu_paint, new GridPaintListener(this)));
		items.add(new Bean_HListview(getString(R.string.AddPhoto), R.drawable.menu_addphoto));
		items.add(new Bean_HListview(getString(R.string.MoreApps), R.drawable.ico_hotapp, 4));
	}

	private void addItem(Bean_HListview item, List<?> list) {
		items.add(item);
		itemLists.put(item, list);
	}

	/** Shows the list of a side bar item in the content row, at the place it was last scrolled to. */
	void handleItem(Bean_HListview item) {
		List<?> list = itemLists.get(item);
		if (item.getType() == 1) {
			List<String> paths = new ArrayList<String>();
			for (String path : savedPaths)
				if (path != null)
					paths.add(path);
			list = paths;
		}
		contentAdapter.setData(item, item.getType(), list);
		hListView.post(new GridScrollRestoreRunnable(this, item));
		hListView.setOnScrollListener(new GridScrollListener(this, item));
	}

	public void onFrameClick(View view) {
		loadFrame(Integer.parseInt(view.getTag().toString()));
	}

	/** Builds the slots of a frame; photos already placed go to the same positions. */
	void loadFrame(int frameId) {
		framesTask = new LoadingFramesAsync(this, frameId);
		framesTask.executeOnExecutor(AdvancedAsyncTask.getDefaultExecutor());
	}

	/** Loads a photo file into the current slot. */
	void loadImage(String path) {
		savedPaths[currentSlot.getPosition()] = path;
		frameBottom.post(new GridSlotPhotoLoader(framesTask, path, currentSlot));
	}

	/**
	 * Press feedback on a view. pressMode then picks a photo for the current slot; dragMode only
	 * marks the current slot.
	 */
	void animatePress(View view, int mode) {
		if (mode == dragMode) {
			view.post(new GridSlotPressRunnable(this));
			return;
		}
		view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_press));
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_SLOT);
	}

	/** Picks a photo to add as a sticker. */
	void showQaPickImage(View view) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_STICKER);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK)
			return;
		if (requestCode == REQUEST_SLOT) {
			// the picked photo is copied into a file of its own, which the slot keeps
			tempFile = new File(ComonCenter.workFolder, "grid" + System.currentTimeMillis() + ".jpg");
			new ImageFileAsync(this, data.getData(), currentSlot).executeOnExecutor(AdvancedAsyncTask.getDefaultExecutor());
		} else if (requestCode == REQUEST_STICKER) {
			new ImageFileAsync(this, data.getData(), null).executeOnExecutor(AdvancedAsyncTask.getDefaultExecutor());
		}
	}

	/** Adds a sticker set entry, read from the assets. */
	void openPhoto(Bean_Photo photo) {
		try {
			InputStream in = getAssets().open(photo.getFolder() + photo.getImage());
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			applyBitmap(bitmap);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Adds a bitmap as a new sticker in the middle of the collage and selects it. */
	void applyBitmap(Bitmap bitmap) {
		SuperPhoto sticker = new SuperPhoto(this);
		sticker.setImageBitmap(bitmap);
		int width = screenWidth / 3;
		stickerContainer.addView(sticker, new FrameLayout.LayoutParams(width, width * bitmap.getHeight() / bitmap.getWidth(), Gravity.CENTER));
		stickers.add(sticker);
		selectSticker(stickers.size() - 1);
	}

	/** Makes one sticker the only one that is moved by touch. */
	void selectSticker(int index) {
		for (View sticker : stickers) {
			sticker.setClickable(false);
			sticker.setOnTouchListener(null);
		}
		selectedSticker = (SuperPhoto) stickers.get(index);
		selectedSticker.setClickable(true);
		selectedSticker.setOnTouchListener(this);
		selectedIndex = index;
		stickerAdapter.notifyDataSetChanged();
	}

	/** Moves the selected sticker with the finger. */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			view.setTranslationX(view.getTranslationX() + event.getRawX() - touchX);
			view.setTranslationY(view.getTranslationY() + event.getRawY() - touchY);
		}
		touchX = event.getRawX();
		touchY = event.getRawY();
		return true;
	}

	/**
	 * After a photo was loaded into the slot (loaded) the photo is shown and zoomed to fill the
	 * slot when it arrives; after the collage changed size it is fitted again once laid out.
	 */
	void refreshSlot(Bean_Slot slot, boolean loaded) {
		if (loaded) {
			slot.getPhotoView().setVisibility(View.VISIBLE);
			slot.getPhotoView().startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
			fitPhoto(slot);
		} else if (slot.getPhotoView().getDrawable() != null) {
			slot.getContainer().post(new GridSlotRefit(this, slot));
		}
	}

	/** Fits the slot's photo (slotScaleType) and has GridSlotFillListener zoom it to fill the slot. */
	void fitPhoto(Bean_Slot slot) {
		PhotoView photo = slot.getPhotoView();
		Drawable drawable = photo.getDrawable();
		photo.setImageDrawable(null);
		photo.setScaleType(slotScaleType);
		slot.setScale(1F);
		photo.setOnMatrixChangeListener(new GridSlotFillListener(this, slot));
		photo.setImageDrawable(drawable);
	}

	/** A photo view got another slot's bitmap by a drop: it is fitted again and its slot pulses. */
	void onPhotoDropped(PhotoView photo, Bitmap bitmap, View container) {
		for (Bean_Slot slot : slotManager.getSlots())
			if (slot.getPhotoView() == photo)
				fitPhoto(slot);
		container.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_press));
	}

	void showPanel(int panel) {
		clearPanel();
		findViewById(panel).setVisibility(View.VISIBLE);
		lastPanel = panel;
	}

	void clearPanel() {
		findViewById(framePanel).setVisibility(View.GONE);
		findViewById(stickerPanel).setVisibility(View.GONE);
	}

	/** Shows the tools (side bar, panels and tabs). */
	void showOverlay() {
		findViewById(R.id.gridTools).setVisibility(View.VISIBLE);
	}

	void hideOverlay() {
		findViewById(R.id.gridTools).setVisibility(View.GONE);
	}

	/** Marks the caption as being edited (highlighted) or not. */
	void setCaptionShown(boolean shown) {
		captionView.setSelected(shown);
	}

	/** Writes the collage as a JPEG into the photo folder. */
	public void onSaveClick(View view) {
		Bitmap bitmap = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
		// the stickers are saved too on the Frames tab, which only hides them
		int stickersShown = stickerContainer.getVisibility();
		stickerContainer.setVisibility(View.VISIBLE);
		mainLayout.draw(new Canvas(bitmap));
		stickerContainer.setVisibility(stickersShown);
		try {
			File file = IO.saveJpeg(this, bitmap, "grid_" + System.currentTimeMillis() + ".jpg");
			Toast.makeText(this, getString(R.string.grid_saved, file.getPath()), Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, R.string.grid_save_failed, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Builds the slots of a frame into frameBottom and wires them: tapping the "tap to add" label
	 * or the slot picks a photo for it, tapping its photo makes it the current slot, a long press
	 * drags the photo onto another slot to swap the two.
	 */
	static class LoadingFramesAsync extends AdvancedAsyncTask<Void, Void, GridSlotManager> {
		final GridActiviry activity;
		private final int frameId;

		LoadingFramesAsync(GridActiviry activity, int frameId) {
			this.activity = activity;
			this.frameId = frameId;
		}

		@Override
		protected GridSlotManager doInBackground() {
			return new GridSlotManager(frameId);
		}

		@Override
		protected void onPostExecute(GridSlotManager manager) {
			GridSlotLayout area = (GridSlotLayout) activity.frameBottom;
			float[][] rects = manager.getRects();
			String[] paths = activity.savedPaths;
			area.removeAllViews();
			area.setRects(rects);
			activity.slotManager = manager;
			activity.savedPaths = new String[rects.length];
			activity.loadedStates.clear();
			int padding = activity.margin / 2;
			for (int i = 0; i < rects.length; i++) {
				FrameLayout container = new FrameLayout(activity);
				container.setPadding(padding, padding, padding, padding);
				container.setBackgroundResource(activity.slotBackground);
				container.getBackground().setColorFilter(activity.slotColor, PorterDuff.Mode.MULTIPLY);
				TextView label = new TextView(activity);
				label.setGravity(Gravity.CENTER);
				label.setText(R.string.grid_tap_to_add);
				label.setTextColor(Color.GRAY);
				label.setBackgroundColor(0xFFE0E0E0);
				PhotoView photo = new PhotoView(activity);
				// zooms up to 4 times to fill its slot; a tap reaches its click listener
				photo.setMaximumScale(4F);
				photo.setOnViewTapListener((view, x, y) -> view.performClick());
				photo.setVisibility(View.INVISIBLE);
				container.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				container.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				area.addView(container);

				Bean_Slot slot = new Bean_Slot(i, photo, container, label);
				manager.getSlots().add(slot);
				label.setOnClickListener(new GridSlotLabelClickListener(this, slot));
				photo.setOnClickListener(new GridSlotPhotoClickListener(this, slot));
				photo.setOnLongClickListener(new GridSlotLongClickListener(this));
				photo.setOnDragListener(new GridSlotDragListener(this, i, slot));
				container.setOnClickListener(new GridSlotClickListener(this, slot));
				if (i < paths.length && paths[i] != null) {
					activity.savedPaths[i] = paths[i];
					area.post(new GridSlotPhotoLoader(this, paths[i], slot));
				}
			}
			activity.currentSlot = manager.getSlots().get(0);
		}
	}

	/**
	 * Reads a picked photo. For a slot it is copied into tempFile and shown in the slot; otherwise
	 * it is decoded (at most screenWidth px a side) and offered as a sticker through
	 * DialogN_PickerImage.
	 */
	static class ImageFileAsync extends AdvancedAsyncTask<Void, Void, Bitmap> {
		final GridActiviry activity;
		private final Uri uri;
		private final Bean_Slot slot;

		ImageFileAsync(GridActiviry activity, Uri uri, Bean_Slot slot) {
			this.activity = activity;
			this.uri = uri;
			this.slot = slot;
		}

		@Override
		protected Bitmap doInBackground() {
			try {
				if (slot != null) {
					activity.tempFile.getParentFile().mkdirs();
					InputStream in = activity.getContentResolver().openInputStream(uri);
					OutputStream out = new FileOutputStream(activity.tempFile);
					byte[] buffer = new byte[8192];
					for (int n = in.read(buffer); n > 0; n = in.read(buffer))
						out.write(buffer, 0, n);
					out.close();
					in.close();
					// a decode of the copy at 1 px a side: null when it is no picture
					return IO.decodeUri(activity, Uri.fromFile(activity.tempFile), 1);
				}
				return IO.decodeUri(activity, uri, activity.screenWidth);
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			// a photo that could not be read is not offered, and its slot stays as it was
			if (bitmap == null)
				return;
			if (slot == null) {
				new DialogN_PickerImage(activity, bitmap, new GridPickedPhotoListener(this)).show();
				return;
			}
			Picasso.with(activity).load(activity.tempFile).resize(activity.screenWidth, activity.screenWidth).centerInside().skipMemoryCache()
					.into(slot.getPhotoView(), new GridSlotLoadCallback(activity));
			slot.getPhotoView().setScaleType(activity.slotScaleType);
			slot.getLabel().setText("");
			slot.getLabel().setBackgroundColor(activity.slotColor);
			slot.getLabel().setOnClickListener(new GridLoadedLabelClickListener(this));
			activity.refreshSlot(slot, true);
			slot.getContainer().post(new GridLoadedSlotPressRunnable(this));
		}
	}
}
