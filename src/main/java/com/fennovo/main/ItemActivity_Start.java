/*
 * Concrete item activity for the funny-effects editor: it takes an image shared through a send
 * intent, fills the left tab strip with eight categories plus a button that opens MaketActivity,
 * and builds the menu of effect, border, paint, add-photo and text entries. The superclass
 * supplies the views, the menu list and the helpers these hooks use. handleIntent and addMenuItems
 * do their own work before calling the superclass version. Two UI updates are put off by 600 ms
 * through one-shot Timers whose tasks hop back onto the UI thread.
 */
package com.fennovo.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fennovo.bean.Bean_HListview;
import com.fennovo.bean.Bean_Mess;
import com.fennovo.bean.Bean_Photo;
import com.fennovo.data.Manager_Border;
import com.fennovo.data.Manager_Mes;
import com.fennovo.data.Manager_Overlay;
import com.fennovo.funnycameraeffects.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ItemActivity_Start extends IItemActivity {

	@Override
	public final void handleIntent() {
		Intent shareIntent = getIntent();
		String action = shareIntent.getAction();
		String type = shareIntent.getType();
		if (action != null && action.equals(Intent.ACTION_SEND) && type != null) {
			if (type.startsWith("image/")) {
				imageUri = (Uri) shareIntent.getParcelableExtra(Intent.EXTRA_STREAM);
			}
		} else if (action != null && action.equals(Intent.ACTION_SEND)
				&& type == null) {

			imageUri = shareIntent.getData();
		}
		// The load starts only when a Uri was found; the superclass handler is called either way.
		if (imageUri != null)
			new ImageFileAsync(0).execute(0);
		super.handleIntent();
	}

	/**
	 * Stays true until the delayed task below has shown the animal items, so a call to addTabs
	 * within those 600 ms would add every tab a second time.
	 */
	boolean tabsPending = true;

	@Override
	public final void addTabs() {
		if (tabsPending) {
			addTab(true, "Animal",
					R.drawable.ico_ffanimal,
					Data_Funny.getAnimals(), false);
			addTab(false, "Funny",
					R.drawable.ico_fffun,
					Data_Funny.getFunny(), false);
			addTab(false, "Group",
					R.drawable.ico_ffgroup,
					Data_Funny.getGroups(), false);
			addTab(false, "Celebrity",
					R.drawable.ico_ffclem,
					Data_Funny.getCelebrities(), true);
			addTab(false, "Girls",
					R.drawable.ico_ffgirl,
					Data_Funny.getGirls(), true);
			addTab(false, "Cartoon",
					R.drawable.ico_ffcartoon,
					Data_Funny.getCartoons(), true);
			addTab(false, "Billboard",
					R.drawable.ico_ffbill,
					Data_Funny.getBillboards(), true);
			addTab(false,"Device",
					R.drawable.ico_ffphone,
					Data_Funny.getDevices(), true);
			// A 'more' button is inflated into slot1 and opens MaketActivity when clicked.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			final View view = inflater.inflate(
					com.fennovo.collagelib.R.layout.item_tab_left_more, null);
			Button button = (Button) view.findViewById(com.fennovo.collagelib.R.id.btnmore);
			View.OnClickListener listener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// go to Maket
					Intent intent = new Intent(ItemActivity_Start.this,
							MaketActivity.class);
					ItemActivity_Start.this.startActivity(intent);
				}
			};
			button.setOnClickListener(listener);
			LinearLayout slot1 = (LinearLayout) findViewById(com.fennovo.collagelib.R.id.slot1);
			slot1.addView(view);
			// The first tab's items are shown after a 600 ms delay; the Timer thread cannot touch
			// views, so the work is posted with runOnUiThread.
			final Timer timer = new Timer(false);
			TimerTask task = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							showItems(Data_Funny.getAnimals());
							tabsPending = false;
						}
					});
					// one task only: the timer's thread ends with it
					timer.cancel();
				}
			};
			timer.schedule(task, 600);
		}
	}

	@Override
	public final void addMenuItems() {
		// Kept final so the listener can index into the same list by the clicked position.
		final List<Bean_Photo> beans_Photos = Manager_Overlay.getOverlays();
		menuItems.add(new Bean_HListview(getString(com.fennovo.collagelib.R.string.Effect),
				com.fennovo.collagelib.R.drawable.menu_effects, beans_Photos,
				new Bean_HListview.ReadyListener() {

					@Override
					public void onItemSelected(int position) {
						// set effect
						if (position == 0) {
							overlayView.setImageDrawable(null);
							updateLayers(true);
						} else {
							if (position == 19 || position == 20) {
								Bean_Photo bean_Photo=beans_Photos.get(position);
								String folder=bean_Photo.getFolder();
								Bitmap bitmap2=IO.getImageFromAssetsFile(getBaseContext(), folder+bean_Photo.getImage());
								overlayView.setImageBitmap(bitmap2);
								updateLayers(false);
							} else {
								Bean_Photo bean_Photo=beans_Photos.get(position);
								String folder=bean_Photo.getFolder();
								Bitmap bitmap2=IO.getImageFromAssetsFile(getBaseContext(), folder+bean_Photo.getImage());
								photoView.setImageBitmap(bitmap2);
								updateLayers(true);
							}

						}

					}

					@Override
					public void onMenuSelected() {
						// do nothing

					}
				}));
		//Border
		final List<Bean_Mess> beans_Mess=Manager_Border.getBorders();
		menuItems.add(new Bean_HListview(getString(com.fennovo.collagelib.R.string.Border),
				com.fennovo.gridlib.R.drawable.menu_border, beans_Mess,
				new Bean_HListview.ReadyListener() {

					@Override
					public void onItemSelected(int position) {
						// Position 0 makes the border transparent; any other position uses that
						// bean's drawable resource as the border background.
						if (position == 0) {
							borderView.setBackgroundColor(Color.TRANSPARENT);
							updateLayers(false);
						} else {
							int id=beans_Mess.get(position).getResId();
							borderView.setBackgroundResource(id);
							updateLayers(false);
						}

					}

					@Override
					public void onMenuSelected() {

					}
				}));
		//end border
		if(menuItems!=null){
			menuItems.add(new Bean_HListview(getString(com.fennovo.collagelib.R.string.paint),
					com.fennovo.collagelib.R.drawable.menu_paint, new Bean_HListview.ReadyListener() {

						@Override
						public void onItemSelected(int position) {
							
						}

						@Override
						public void onMenuSelected() {
							// Each time the paint entry is chosen, a new surface view is added to
							// paintLayout; it draws onto overlayView through the shared render.
							mySurfaceView surfaceView = new mySurfaceView(getBaseContext(), 1);
							surfaceView.setCanvas(overlayView);
							surfaceView.setImageRender(render);
							// The string becomes "fF9900", which parses in base 16 to 0x00FF9900;
							// adding 0xff000000 sets full alpha, giving the opaque ARGB colour
							// 0xFFFF9900.
							surfaceView.setBrushColor(Integer.valueOf("f" + "f9900".toUpperCase(),
									16) + 0xff000000);
							surfaceView.setBrushSize(5);
							paintLayout.addView(surfaceView);
							
						}
					}));
		}

		menuItems.add(new Bean_HListview(getString(com.fennovo.collagelib.R.string.AddPhoto),
				com.fennovo.collagelib.R.drawable.menu_addphoto));
		
		menuItems.add(new Bean_HListview(getString(com.fennovo.collagelib.R.string.Text),
				com.fennovo.collagelib.R.drawable.ico_text, new Bean_HListview.ReadyListener() {

					@Override
					public void onItemSelected(int position) {

					}

					@Override
					public void onMenuSelected() {
						textCheck.setChecked(true);
						// Default bubbles are created only when the list exists but is empty; a
						// null list stays null.
						if (messages != null && messages.size() == 0)
							messages = Manager_Mes.createDefaultBubbles();
						// The first time text is chosen, the tools are prepared after a 600 ms
						// delay; later choices prepare them at once. refreshLayout below runs
						// immediately in both cases, so on the first pass it runs before the text
						// tools are shown.
						if (firstText == true) {
							final Timer timer = new Timer(false);
							TimerTask task = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {

										@Override
										public void run() {
											prepareTextTools();
											showTool(2);
										}
									});
									timer.cancel();
								}
							};
							timer.schedule(task, 600);
							firstText = false;
						} else {
							prepareTextTools();
							showTool(2);
						}
						refreshLayout();

					}
				}));

		// Called last, so any entries the superclass adds follow these five.
		super.addMenuItems();
	};

}
