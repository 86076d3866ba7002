package com.fennovo.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fennovo.adsert.BannerAds;
import com.fennovo.bean.Bean_HListview;
import com.fennovo.bean.Bean_Mess;
import com.fennovo.bean.Bean_Photo;
import com.fennovo.collagelib.R;
import com.fennovo.data.Manager_Overlay;
import com.fennovo.dialog.DialogN_Loading;
import com.fennovo.dialog.DialogN_Message;
import com.fennovo.dialog.DialogN_Paint;
import com.fennovo.dialog.DialogN_PickerImage;
import com.fennovo.funtion.ItemActivityManager;
import com.fennovo.view.SuperPhoto;
import com.mobeta.android.dslv.DragSortListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * The funny-frame editor. The picture is a stack of layers (photo, overlay, paint layer, frame,
 * cover, border); the frame layer holds itemViews, the frames and photos laid over the photo, and
 * above them alphaView. The bottom bar shows either the frame categories (frames toggle) or the
 * menu row (menu toggle), each with the content row hListView. Subclasses add the category tabs
 * and their own menu entries.
 */
public abstract class IItemActivity extends Activity implements View.OnTouchListener {

	static final int REQUEST_PICK = 306;
	// the longer side of a decoded photo, at most
	static final int MAX_SIZE = 1280;

	Uri imageUri;
	// the extra photo picked for a new layer
	Uri pickedUri;
	ImageView photoView, overlayView, alphaView, currentView;
	ViewGroup stage, paintLayout, container;
	View frameView, coverView, borderView, bottomBar, tabArea;
	TextView toolTitle;
	ProgressBar progressView;
	SeekBar alphaSeekBar;
	HListView hListView, menuList;
	CompoundButton menuSwitch, framesCheck, textCheck;
	TabBar tabBar;
	Adapter_HL2 hAdapter;
	BaseAdapter adapter;
	DialogN_Loading loadingDialog;
	DialogN_Paint paintDialog;
	DisplayImageOptions displayOptions;
	List<Bean_HListview> menuItems = new ArrayList<Bean_HListview>();
	List<View> itemViews = new ArrayList<View>();
	List<Bean_Mess> messages = new ArrayList<Bean_Mess>();
	// per category tab: its frames, whether they load with Universal Image Loader, its button
	List<List<Bean_Photo>> tabLists = new ArrayList<List<Bean_Photo>>();
	List<Boolean> tabLoaders = new ArrayList<Boolean>();
	List<View> tabButtons = new ArrayList<View>();
	boolean useLoader;
	Bean_Photo selectedBean;
	SuperPhoto selectedPhoto;
	String currentTitle = "";
	// the shown category tab, from 1; 0 before the first
	int type;
	int defaultType = 1;
	int selectedHListPos = -1;
	int dragIndex = -1;
	int cellSize;
	int layoutMode = ItemActivityManager.LAYOUT_FILL;
	Object extraData;
	// the first reload of the frames is deferred, until the screen is up
	boolean skipNext = true;
	boolean firstText = true;
	// where the drag of the selected photo started, less its offset
	private float touchX, touchY;

	mySurfaceView.ImageRender render = new mySurfaceView.ImageRender() {

		@Override
		public void onRender(Bitmap bitmap) {
			updateLayers(false);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_item);
		cellSize = getResources().getDisplayMetrics().widthPixels;
		final int cell = getResources().getDimensionPixelSize(R.dimen.editor_cell);

		stage = (ViewGroup) findViewById(R.id.stage);
		photoView = (ImageView) findViewById(R.id.photoView);
		overlayView = (ImageView) findViewById(R.id.overlayView);
		paintLayout = (ViewGroup) findViewById(R.id.paintLayout);
		frameView = findViewById(R.id.frameView);
		container = (ViewGroup) findViewById(R.id.container);
		alphaView = (ImageView) findViewById(R.id.alphaView);
		coverView = findViewById(R.id.coverView);
		borderView = findViewById(R.id.borderView);
		progressView = (ProgressBar) findViewById(R.id.progressView);
		bottomBar = findViewById(R.id.bottomBar);
		tabArea = findViewById(R.id.tabArea);
		toolTitle = (TextView) findViewById(R.id.toolTitle);
		hListView = (HListView) findViewById(R.id.hListView);
		menuList = (HListView) findViewById(R.id.menuList);
		menuSwitch = (CompoundButton) findViewById(R.id.menuSwitch);
		framesCheck = (CompoundButton) findViewById(R.id.framesCheck);
		textCheck = (CompoundButton) findViewById(R.id.textCheck);
		tabBar = new TabBar();
		loadingDialog = new DialogN_Loading(this);

		hAdapter = new Adapter_HL2(this);
		hListView.setAdapter(hAdapter);
		hListView.setOnItemClickListener(new PhotoItemClickListener(this));

		// the layers, top of the list at the bottom of the picture; a tap selects a photo
		adapter = new BaseAdapter() {

			@Override
			public int getCount() {
				return itemViews.size();
			}

			@Override
			public Object getItem(int position) {
				return itemViews.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView view = new ImageView(IItemActivity.this);
				view.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
				Drawable drawable = ((ImageView) itemViews.get(position)).getDrawable();
				if (drawable != null) {
					view.setImageDrawable(drawable.getConstantState().newDrawable());
				}
				if (itemViews.get(position) == selectedPhoto) {
					view.setBackgroundResource(R.color.editor_selected);
				}
				return view;
			}
		};
		DragSortListView layers = (DragSortListView) findViewById(R.id.layers);
		layers.setAdapter(adapter);
		layers.setDropListener(new DragDropListener(this));
		layers.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
				if (itemViews.get(position) instanceof SuperPhoto) {
					selectPhoto((SuperPhoto) itemViews.get(position));
				}
			}
		});

		addTabs();
		addMenuItems();
		menuList.setAdapter(new BaseAdapter() {

			@Override
			public int getCount() {
				return menuItems.size();
			}

			@Override
			public Object getItem(int position) {
				return menuItems.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = new TextView(IItemActivity.this);
				view.setText(menuItems.get(position).getTitle());
				view.setCompoundDrawablesWithIntrinsicBounds(0, menuItems.get(position).getIcon(), 0, 0);
				view.setGravity(Gravity.CENTER);
				view.setTextColor(Color.WHITE);
				view.setPadding(cell / 8, cell / 8, cell / 8, cell / 8);
				return view;
			}
		});
		menuList.setOnItemClickListener(new HListItemClickListener(this));

		menuSwitch.setOnCheckedChangeListener(new MenuCheckListener(this));
		framesCheck.setOnCheckedChangeListener(new ResumeCheckListener(this));
		((CompoundButton) findViewById(R.id.bottomCheck)).setOnCheckedChangeListener(new VisibilityCheckListener(this));

		BannerAds banner = (BannerAds) findViewById(R.id.bannerView);
		banner.setReadyListener(new BannerReadyListener(this));
		banner.loadAd();

		framesCheck.setChecked(true);
		handleIntent();
	}

	/**
	 * Reads imageUri from the intent and starts its ImageFileAsync; the base shows the loading
	 * dialog, which stays until the picture is ready (ImageReadyRunnable).
	 */
	public void handleIntent() {
		if (imageUri != null) {
			loadingDialog.setCancelable(false);
			loadingDialog.show();
		}
	}

	/** Adds the category tabs with addTab. */
	public abstract void addTabs();

	/**
	 * Adds the entries this screen serves itself: drawing, overlay and more apps. Subclasses add
	 * theirs first.
	 */
	public void addMenuItems() {
		menuItems.add(new Bean_HListview(getString(R.string.editor_draw), R.drawable.editor_menu_draw,
				new PaintReadyListener(this)));
		List<Bean_Photo> overlays = Manager_Overlay.getOverlays();
		menuItems.add(new Bean_HListview(getString(R.string.editor_overlay), R.drawable.editor_menu_overlay,
				overlays, new HListReadyListener(this, overlays)));
		menuItems.add(new Bean_HListview(getString(R.string.MoreApps), R.drawable.editor_menu_more, 4));
	}

	/**
	 * Adds a category button showing list. The selected tab is the one shown first; with loader
	 * its frames load through Universal Image Loader, with progress, else through Picasso.
	 */
	void addTab(boolean selected, String title, int icon, List<Bean_Photo> list, boolean loader) {
		final int tab = tabLists.size() + 1;
		Button button = new Button(this);
		button.setText(title);
		button.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
		button.setSelected(selected);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				loadType(tab);
			}
		});
		if (selected) {
			defaultType = tab;
		}
		tabLists.add(list);
		tabLoaders.add(loader);
		tabButtons.add(button);
		((LinearLayout) findViewById(R.id.slot1)).addView(button);
	}

	/** Shows the frames of category tab type (from 1). */
	void loadType(int type) {
		this.type = type;
		for (int i = 0; i < tabButtons.size(); i++) {
			tabButtons.get(i).setSelected(i == type - 1);
		}
		useLoader = tabLoaders.get(type - 1);
		showItems(tabLists.get(type - 1));
	}

	/** Shows frames in the content row. */
	void showItems(List<Bean_Photo> list) {
		hAdapter.setPhotos(list);
		hAdapter.refresh();
		refreshLayout();
	}

	/** Shows the content row from its start. */
	void refreshLayout() {
		hListView.setSelection(0);
	}

	/** Loads a frame into currentView, the frame layer, which is added to itemViews first. */
	void showPhoto(Bean_Photo bean) {
		if (imageUri == null) {
			new SelectPhotoPrompt(this).run();
			return;
		}
		if (currentView == null) {
			currentView = new ImageView(this);
		}
		if (!itemViews.contains(currentView)) {
			itemViews.add(currentView);
			container.addView(currentView);
		}
		extraData = bean;
		setLoading(true);
		// paled until the new frame is in: the load callbacks clear the filter
		currentView.setColorFilter(0x80FFFFFF);
		if (useLoader) {
			ImageLoadListener listener = new ImageLoadListener(this, 5, bean);
			ImageLoader.getInstance().displayImage(bean.getImagePath(), currentView, displayOptions, listener,
					new ImageLoadProgressListener(listener, 5));
		} else {
			Picasso.with(this).load(bean.getImagePath()).into(currentView, new ClearCallback(this));
		}
	}

	/** Adds the picture at path as a photo layer. */
	void openPath(String path) {
		SuperPhoto photo = new SuperPhoto(this);
		addPhoto(photo);
		Picasso.with(this).load(path).resize(cellSize / 2, cellSize / 2).centerInside()
				.into(photo, new PhotoLoadCallback(this, photo, new Bean_Photo(path)));
	}

	/** Adds a drawing, a picked photo or a message as a photo layer. */
	void onImagePicked(Bitmap bitmap) {
		SuperPhoto photo = new SuperPhoto(this);
		photo.setImageBitmap(bitmap);
		addPhoto(photo);
	}

	// a new layer in the middle of the picture, selected
	void addPhoto(SuperPhoto photo) {
		photo.setLayoutParams(new FrameLayout.LayoutParams(cellSize / 2, cellSize / 2, Gravity.CENTER));
		itemViews.add(photo);
		container.addView(photo);
		selectPhoto(photo);
	}

	// makes photo the only layer that can be dragged
	void selectPhoto(SuperPhoto photo) {
		for (View view : itemViews) {
			view.setClickable(false);
			view.setOnTouchListener(null);
		}
		photo.setClickable(true);
		photo.setOnTouchListener(this);
		selectedPhoto = photo;
		adapter.notifyDataSetChanged();
	}

	/** Drags the selected photo. */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			dragIndex = itemViews.indexOf(view);
			touchX = event.getRawX() - view.getTranslationX();
			touchY = event.getRawY() - view.getTranslationY();
			break;
		case MotionEvent.ACTION_MOVE:
			view.setTranslationX(event.getRawX() - touchX);
			view.setTranslationY(event.getRawY() - touchY);
			break;
		case MotionEvent.ACTION_UP:
			dragIndex = -1;
			break;
		}
		return true;
	}

	/** Picks a photo for a new layer: onActivityResult, ImageFileAsync(1). */
	void showQaPickImage(View view) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_PICK);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
			pickedUri = data.getData();
			new ImageFileAsync(1).execute(1);
		}
	}

	/**
	 * Stacks the layers again after one changed; a changed photo (true) fades in.
	 */
	void updateLayers(boolean photoChanged) {
		ItemActivityManager.arrangeViews(photoView, overlayView, paintLayout, frameView, coverView, borderView);
		if (photoChanged) {
			photoView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
		}
	}

	/** While loading, the cover dims the picture and keeps touches from the layers. */
	void setLoading(boolean loading) {
		coverView.setVisibility(loading ? View.VISIBLE : View.GONE);
	}

	/** Puts the messages into the content row; a pick opens DialogN_Message for its text. */
	void prepareTextTools() {
		Bean_HListview texts = new Bean_HListview(getString(R.string.Text), R.drawable.ico_text, messages,
				new Bean_HListview.ReadyListener() {

					@Override
					public void onItemSelected(int position) {
						new DialogN_Message(IItemActivity.this, new DialogN_Message.ReadyListener() {

							@Override
							public void onReady(Bitmap bitmap) {
								onImagePicked(bitmap);
							}
						}, messages.get(position), Typeface.DEFAULT).show();
					}

					@Override
					public void onMenuSelected() {
					}
				});
		currentTitle = texts.getTitle();
		hAdapter.setData(texts);
	}

	/** Shows the content row under tab tool of tabBar. */
	void showTool(int tool) {
		tabBar.selectTab(tool);
		hAdapter.refresh();
	}

	// menu toggle on: the frames toggle goes off first
	void resetMenu() {
		framesCheck.setChecked(false);
	}

	void showMenu() {
		menuList.setVisibility(View.VISIBLE);
	}

	// frames toggle on: the menu toggle goes off first
	void resetContent() {
		menuSwitch.setChecked(false);
	}

	void updateMenu() {
		tabBar.selectTab(0);
	}

	/** Empties the bottom bar. */
	void hideMenu() {
		menuList.setVisibility(View.GONE);
		tabBar.selectTab(-1);
		textCheck.setChecked(false);
		if (alphaSeekBar != null) {
			alphaSeekBar.setVisibility(View.GONE);
		}
	}

	/** Writes the picture as a JPEG into the saved-photo folder. */
	public void onSaveClick(View view) {
		if (imageUri == null) {
			new SelectPhotoPrompt(this).run();
			return;
		}
		Bitmap bitmap = Bitmap.createBitmap(stage.getWidth(), stage.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		stage.draw(canvas);
		try {
			File file = IO.saveJpeg(this, bitmap, System.currentTimeMillis() + ".jpg");
			Toast.makeText(this, getString(R.string.editor_saved, file.getPath()), Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			Toast.makeText(this, R.string.editor_save_failed, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The row above the content row: tab 0 shows the frame categories, a higher tab the title of
	 * the open tool, and -1 neither, nor the content row.
	 */
	class TabBar {

		void selectTab(int tab) {
			tabArea.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
			toolTitle.setVisibility(tab > 0 ? View.VISIBLE : View.GONE);
			toolTitle.setText(currentTitle);
			hListView.setVisibility(tab >= 0 ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Decodes a photo, scaled down to MAX_SIZE: mode 0 imageUri into photoView, then
	 * ImageFileAsync2; any other mode pickedUri, into DialogN_PickerImage.
	 */
	class ImageFileAsync extends AsyncTask<Integer, Void, Bitmap> {
		final IItemActivity activity = IItemActivity.this;
		private final int mode;

		ImageFileAsync(int mode) {
			this.mode = mode;
		}

		@Override
		protected Bitmap doInBackground(Integer... params) {
			Uri uri = mode == 0 ? imageUri : pickedUri;
			try {
				return IO.decodeUri(activity, uri, MAX_SIZE);
			} catch (IOException e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (mode == 0) {
				photoView.setImageBitmap(bitmap);
				new ImageFileAsync2().execute();
			} else if (bitmap != null) {
				new DialogN_PickerImage(activity, bitmap, new ImageFileAsyncListener(this)).show();
			}
		}
	}

	/**
	 * Sets up Universal Image Loader off the main thread (its set-up touches the disk cache), then
	 * lets ImageReadyTask arrange the layers once the photo is drawn.
	 */
	class ImageFileAsync2 extends AsyncTask<Void, Void, Void> {
		final IItemActivity activity = IItemActivity.this;

		@Override
		protected Void doInBackground(Void... params) {
			displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).build();
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			new Timer(true).schedule(new ImageReadyTask(this), 300);
		}
	}
}
