/*
 * Runs the start screen: the user picks a photo by one of three methods chosen in preferences, or
 * takes one with the camera, and the result goes to ItemActivity_Start as an ACTION_SEND intent
 * with the image Uri as data. Alongside this, a CheckForUpdate task binds a random promoted app,
 * or the default app, into the first ad panel through bindAdApp. loadNativeAd fills the second
 * panel and the big image from StartApp native ads and hides the first panel. Storage and camera
 * permissions are requested with codes 1 and 2, and onRequestPermissionsResult resumes the action
 * that asked for them. tempImageUri is shared by the pickers, the camera and onActivityResult, and
 * it survives recreation through the saved state.
 */
package com.fennovo.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fennovo.adsert.MCCenter;
import com.fennovo.data.ComonCenter;
import com.fennovo.dialog.DialogN_ExitApp;
import com.fennovo.dialog.DialogN_Review;
import com.fennovo.dialog.DialogN_Setting;
import com.fennovo.funnycameraeffects.R;
import com.fennovo.funtion.EditorManager;
import com.fennovo.funtion.FileClass;
import com.fennovo.funtion.IconAppAlert;
import com.fennovo.funtion.LanguageManager;
import com.fennovo.funtion.MainActivityManager;
import com.fennovo.funtion.PrefManager;
import com.fennovo.funtion.SettingManager;
import com.fennovo.maket.AppMainCenter;
import com.fennovo.maket.Bean_AdsApps;
import com.fennovo.maket.CheckForUpdate;
import com.fennovo.maket.Installer;
import com.fennovo.view.ScaleImageView;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.sjava.advancedasynctask.AdvancedAsyncTask;
import net.sjava.advancedasynctask.AdvancedAsyncTaskCancelTimer;

public class StartActivity extends Activity {
	/**
	 * Last image location: openCamera sets it before the capture, and onActivityResult sets it
	 * from each picker's result before sending it on as intent data; it can be null when no result
	 * supplied one.
	 */
	private Uri tempImageUri;
	PrefManager prefManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Init, settings, language and bar colour all run before setContentView, so they are in
		// place when the layout is inflated.
		MCCenter.init(this);
		SettingManager.applySettings(this);
		LanguageManager.applyLanguage(this);
		SettingManager.applyBarColor(StartActivity.this, getResources().getColor(R.color.menubar));

		setContentView(com.fennovo.gridlib.R.layout.activity_mainapp);
		prefManager = new PrefManager(this);
		// Only a recreated activity has a saved Uri; a fresh start leaves it null until a picker
		// or the camera sets it.
		if (savedInstanceState != null) {
			tempImageUri = savedInstanceState.getParcelable("tempImageUri");
		}
		// Until bindAdApp gives it a promoted app, the first panel opens the promoted-apps screen.
		((LinearLayout) findViewById(com.fennovo.gridlib.R.id.ad_panel1))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(StartActivity.this,
								MaketActivity.class);
						startActivity(intent);
					}
				});

		// This is the first native ad load; the update-check callback loads again, and each load
		// that returns ads rebinds the second panel and hides the first.
		loadNativeAd();

		// The check runs on the shared default executor with a cancel timer. Whichever callback
		// fires decides the first panel and then loads native ads again, so a native ad can hide
		// the panel that bindAdApp has just shown.
		new CheckForUpdate(this, new CheckForUpdate.ReadyListener() {

			@Override
			public void onSuccess(AppMainCenter appmain) {
				if (appmain != null) {
					List<Bean_AdsApps>  apps = appmain.getAdsApps(StartActivity.this);
					// One promoted app is drawn at random: with 4 apps, nextInt(4) yields 0 to 3.
					// A null or empty list binds nothing, so the panel keeps its click to
					// MaketActivity.
					if (apps != null && apps.size() > 0) {
						int count = apps.size();
						// Any error thrown while binding the drawn app falls back to the default
						// app entry.
						try {
							final Bean_AdsApps  adApp = apps.get(new Random()
									.nextInt(count));
							bindAdApp(adApp);
						} catch (NoSuchFieldError e1) {
							bindAdApp(null);
						} catch (IndexOutOfBoundsException e2) {
							bindAdApp(null);
						} catch (Exception e) {
							bindAdApp(null);
						}
					}
				} else {
					// With no AppMainCenter at all, the default app is shown in the first panel.
					try {
						bindAdApp(null);
					} catch (NoSuchFieldError e1) {
					}

				}

				loadNativeAd();

			}

			@Override
			public void onFailure(AppMainCenter appmain) {
				// A failure that still hands back an AppMainCenter is handled exactly like
				// success; a null one shows the default app.
				if (appmain != null) {
					List<Bean_AdsApps>  apps = appmain.getAdsApps(StartActivity.this);
					if (apps != null && apps.size() > 0) {
						int count = apps.size();
						try {
							final Bean_AdsApps  adApp = apps.get(new Random()
									.nextInt(count));
							bindAdApp(adApp);
						} catch (NoSuchFieldError e1) {
							bindAdApp(null);
						} catch (IndexOutOfBoundsException e2) {
							bindAdApp(null);
						} catch (Exception e) {
							bindAdApp(null);
						}
					}
				} else {
					try {
						bindAdApp(null);
					} catch (NoSuchFieldError e1) {
					}

				}

				loadNativeAd();

			}

		} , new AdvancedAsyncTaskCancelTimer()).executeOnExecutor(AdvancedAsyncTask.getDefaultExecutor() , new String[] { "" });

		IconAppAlert.show(this);
		
		ScaleImageView iconview = (ScaleImageView) findViewById(com.fennovo.gridlib.R.id.logo);
		// The logo loads through Picasso with a 1000 ms fade-in.
		Picasso.with(getBaseContext()).load(com.fennovo.gridlib.R.drawable.logo).fade(1000L).into(iconview);

		
	}	private void loadNativeAd() {
	
		final StartAppNativeAd nativeAd = new StartAppNativeAd(this);
		// Requests three ads with automatic bitmap download turned off, since the images are
		// fetched from their URLs with Picasso below.
		nativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3)
				.setAutoBitmapDownload(false).setPrimaryImageSize(4)
				.setSecondaryImageSize(1), new AdEventListener() {

			@Override
			public void onReceiveAd(Ad arg0) {

				ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();
				if (ads != null && ads.size() > 0) {
					int count = ads.size();
					// One of the returned ads is shown, picked at random: three ads give an index
					// from 0 to 2.
					final NativeAdDetails adDetail = ads.get(new Random()
							.nextInt(count));
					if (adDetail != null) {
						ImageView contentImageView2 = null;
						TextView title2 = null;
						TextView describe2 = null;

						LinearLayout panelad2=null;

						ImageView bigImg= (ImageView) findViewById(com.fennovo.gridlib.R.id.ads_b_imagebig);

						// visible turns true once the lookups finish; any view that is missing
						// from the layout stays null, and its step below is skipped.
						boolean visible = false;
						try {
							contentImageView2 = ((ImageView) findViewById(com.fennovo.gridlib.R.id.ad_img2));
							title2 = ((TextView) findViewById(com.fennovo.gridlib.R.id.ad_title2));
							describe2 = ((TextView) findViewById(com.fennovo.gridlib.R.id.ad_des2));

							
							
								panelad2=((LinearLayout) findViewById(com.fennovo.gridlib.R.id.ad_panel2));
								if (panelad2 != null)
									panelad2.setVisibility(View.VISIBLE);
							
								if(bigImg!=null)
									bigImg.setVisibility(View.VISIBLE);
							
								visible = true;
							
						} catch (NullPointerException e) {
						}

						if (visible) {
							if (adDetail != null) {
								// An impression is reported once for each bound ad, before its
								// images load.
								adDetail.sendImpression(getBaseContext());
								if (contentImageView2 != null) {
									Picasso.with(StartActivity.this)
											.load(adDetail
													.getSecondaryImageUrl())
											.priority(Picasso.Priority.LOW)
											.placeholder(R.drawable.progress_animation)
											.into(contentImageView2);
								}
								if (bigImg != null) {
									Picasso.with(StartActivity.this)
									.load(adDetail
											.getImageUrl())
											.priority(Picasso.Priority.LOW)
											.placeholder(R.drawable.progress_animation)
											.into(bigImg,new Callback() {
												
												@Override
												public void onError() {
													bigImg.setVisibility(View.GONE);
												}
												
												@Override
												public void onSuccess() {
													bigImg.setVisibility(View.VISIBLE);
												}
											});

								}
								if (describe2 != null) {
									describe2.setText(adDetail
											.getDescription());
								}
								if (title2 != null)
									title2.setText(adDetail.getTitle());
								
								// The panel and the big image both report a click for the same ad;
								// sendClick is the only action they take.
								if (panelad2 != null)
									panelad2.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											adDetail
													.sendClick(getBaseContext());
										}
									});
								if (bigImg != null)
									bigImg.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											adDetail
													.sendClick(getBaseContext());
										}
									});

							} else {

								if (contentImageView2 != null)
									contentImageView2
											.setImageResource(com.fennovo.gridlib.R.drawable.ico_main_gift);

								if (title2 != null) {

									title2.setText(ComonCenter.getDefaultAppTitle());
								}
								if (panelad2 != null)
									panelad2.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											Installer runner = new Installer(
													StartActivity.this);
											runner.install(
													ComonCenter.getDefaultAppId(), ComonCenter.getDefaultAppId());
										}
									});
								


							}
						}
						// the native ad replaces the first ad panel
						((LinearLayout) findViewById(com.fennovo.gridlib.R.id.ad_panel1))
						.setVisibility(View.GONE);
			

					}
				}
				

			}

			// A failed load changes nothing, so the first panel keeps whatever it shows.
			@Override
			public void onFailedToReceiveAd(Ad arg0) {

			}
		});
		
	}

	// shows a promoted app in the first ad panel, or the default app when none is given
	private void bindAdApp(final Bean_AdsApps  adApp) {
		ImageView contentImageView = null;
		TextView title = null;	
		LinearLayout panelad = null;
		
		boolean visible = false;
		try {
			contentImageView = ((ImageView) findViewById(com.fennovo.gridlib.R.id.ad_img1));
			title = ((TextView) findViewById(com.fennovo.gridlib.R.id.ad_title1));
			panelad = ((LinearLayout) findViewById(com.fennovo.gridlib.R.id.ad_panel1));
			// Every call makes the panel visible, which undoes an earlier hide by a native ad
			// until loadNativeAd runs again.
			panelad.setVisibility(View.VISIBLE);
		
			visible = true;
		} catch (NullPointerException e) {
		}
		if (visible) {
			if (adApp != null) {

				if (contentImageView != null) {
					Picasso.with(this).load(adApp.getIconUrl())
							.priority(Picasso.Priority.LOW)
							.placeholder(R.drawable.progress_animation)
							.into(contentImageView);
				}
			
				if (title != null) {
					title.setText(adApp.getTitle());
				}
				
				if (panelad != null) {
					// This listener replaces the MaketActivity one set in onCreate; a tap installs
					// the app from its package name and link.
					panelad.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Installer runner = new Installer(
									StartActivity.this);
							runner.install(adApp.getPackageName(),
									adApp.getLink());
						}

					});

				}
				
			} else {

				if (contentImageView != null)
					contentImageView.setImageResource(com.fennovo.gridlib.R.drawable.ico_main_gift);

				if (title != null) {

					title.setText(ComonCenter.getDefaultAppTitle());
				}

				if (panelad != null) {
					// The default app id is passed as both the package and the link.
					panelad.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Installer runner = new Installer(StartActivity.this);
							runner.install(ComonCenter.getDefaultAppId(), ComonCenter.getDefaultAppId());

						}

					});
				}

				

			}
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The camera app may outlive this activity: result 11 still needs the Uri.
		outState.putParcelable("tempImageUri", tempImageUri);
	}

	@Override
	protected void onResume() {
		MCCenter.resume();

		super.onResume();
	}

	@Override
	public void onPause() {


		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Removes the crop output written for request 190, so the next crop starts from a fresh
		// file.
		FileClass.deleteFile(ComonCenter.workFolder + "temp.jpg");
		super.onDestroy();
	}

	public void onStartClick(View v) {
		
		// Below Android M, storage permission is granted at install, so the picker opens at once.
		// On M and later, a missing grant sends request code 1, and the picker waits for
		// onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Marshmallow+
			if (checkSelfPermission(
					android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {


				ActivityCompat.requestPermissions(StartActivity.this,
						new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);

	    }
			else{
				pickFromFile(null);
			
			}

	} else { 
		pickFromFile(null);
	    
	}
	}
	// activity to pick photo from
	public void pickFromFile(View v) {
		
		int m;
		// The stored method doubles as the request code: 180 and 190 are sent as they are, and any
		// other value opens MultiPickActivity under 200. With no saved value, the default 180
		// applies.
		m = prefManager.getInt("KEY_METHOD_SELECTPHOTO",
				180);
		if (m == 180) {
			Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
			intent1.setType("image/*");

			Intent intent2 = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent2.setType("image/*");
			// The chooser offers the GET_CONTENT apps and adds the gallery ACTION_PICK as an extra
			// initial entry.
			Intent chooser = Intent.createChooser(intent1,
					"Select a photo");
			chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
					new Intent[] { intent2 });

			startActivityForResult(chooser, 180);
		} else if (m == 190) {
			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			intent.putExtra("crop", "true");
			// The old temp.jpg is deleted and an empty one is created in workFolder, so the
			// cropped image is written there; an IOException is ignored and the picker still
			// starts.
			FileClass.deleteFile(ComonCenter.workFolder
					+ "temp.jpg");
			File temp = new File(ComonCenter.workFolder);
			temp.mkdir();
			try {
				temp = new File(ComonCenter.workFolder, "temp.jpg");
				temp.createNewFile();
			} catch (IOException e) {
			}
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(temp));
			intent.putExtra("outputFormat",
					Bitmap.CompressFormat.JPEG);
			startActivityForResult(intent, 190);
		
		} else {
	 

		Intent intent = new Intent(StartActivity.this,
				MultiPickActivity.class);
		intent.setAction("at.ACTION_MULTIPLE_PICK");

		// Asks for exactly one photo; onActivityResult uses the first entry of all_path.
		intent.putExtra("KEY_NUMBER_PHOTO",
				1);
		intent.putExtra("KEY_FIXMAX", true);

		startActivityForResult(intent, 200);}
	}
	
	   @SuppressLint("NewApi")
	@Override
	    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	        
	        // Each code continues its action only when the first result is granted; a denial or an
	        // empty result array does nothing.
	        if(requestCode == 1 && grantResults.length > 0 && grantResults [0] == PackageManager.PERMISSION_GRANTED){



	             pickFromFile(null);
	        }
	        if(requestCode == 2 && grantResults.length > 0 && grantResults [0] == PackageManager.PERMISSION_GRANTED){

	             openCamera();
	        }
	    }
	   

		// activity to take photo from camera
		public void pickFromCamera(View v) {
			
		
		
			// Uses the same gate as onStartClick, with CAMERA and request code 2.
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){

				if (checkSelfPermission(
					android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

					ActivityCompat.requestPermissions(StartActivity.this,
							new String[] { android.Manifest.permission.CAMERA }, 2);

	
				}
				else{
					
					
					openCamera();
				}
			} else { 
				
				openCamera();
			    
			}

	
		}
		
		private void openCamera() { 
	
			  Intent iCapture = new Intent(
			    android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
			  

			  // Creates Android/ and Android/temp/ on external storage, then points the camera
			  // output at temp.jpg there. tempImageUri is set before the capture because case 11
			  // reads the photo only from it.
			  new File(Environment.getExternalStorageDirectory()
			    .toString() + "/Android/").mkdirs();
			  new File(Environment.getExternalStorageDirectory()
			    .toString() + "/Android/temp/").mkdirs();
			  tempImageUri = Uri.fromFile(new File(Environment
			    .getExternalStorageDirectory(),
			    "Android/temp/temp.jpg"));

			  iCapture.putExtra(MediaStore.EXTRA_OUTPUT,
			    tempImageUri);
			  try {
			   iCapture.putExtra("return-data", true);
			   startActivityForResult(iCapture, 11);
			  } catch (ActivityNotFoundException e) {

			   // Without a camera app, the exception is only logged and nothing opens.
			   e.printStackTrace();
			  }

		}

	/**
	 * Created on the first back press and reused after that.
	 */
	DialogN_ExitApp exitDialog;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back never closes the screen directly: the exit dialog is shown, and returning true
		// stops the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (exitDialog == null)
				exitDialog = new DialogN_ExitApp(StartActivity.this);
			exitDialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onRecomandClick(View v) {
		IconAppAlert.clear(this);
		Intent intent= new Intent(this, MaketActivity.class);
		startActivity(intent);
	}

	public void onGridClick(View v) {	
		Intent intent= new Intent(this, GridActiviry.class);
		startActivity(intent);
	}

	public void onRateClick(View v) {
		new DialogN_Review(this).show();
	}

	public void onEditorClick(View v) {

		EditorManager.openEditor(this,v);
	}

	public void onGalleryClick(View v) {		
		Intent intent= new Intent(this, Saved_Activity.class);
		startActivity(intent);
	}
	public void showMenu(final View v) {
		
		MainActivityManager.showMenu(this, v, new DialogN_Setting.ReadyListener() {
			
			@Override
			public void onSettingsChanged() {
				// Relabels the main texts from resources after the settings change. A view absent
				// from this layout makes setText throw, and the catch then skips the remaining
				// labels.
				try {

					((TextView) findViewById(com.fennovo.gridlib.R.id.tvwTut))
							.setText(R.string.SelectyourPhoto);
					((TextView) findViewById(com.fennovo.gridlib.R.id.tvwFile))
							.setText(R.string.PickFromFile);
					((TextView) findViewById(com.fennovo.gridlib.R.id.tvwGallery))
							.setText(com.fennovo.gridlib.R.string.Gallery);
					((TextView) findViewById(com.fennovo.gridlib.R.id.tvwGrid))
					.setText(com.fennovo.gridlib.R.string.PhotoGrid);
					((TextView) findViewById(com.fennovo.gridlib.R.id.tvwMight))
					.setText(com.fennovo.gridlib.R.string.MightYoukile);

				} catch (NullPointerException e) {

				}
			
				
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled; a cancel or any other result code opens nothing.
		if (resultCode == RESULT_CANCELED) {
			return;
		}
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			case 190:
				// The cropped photo is read from the fixed workFolder temp.jpg that pickFromFile
				// prepared, not from data, and only while external storage is mounted.
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					File file = new File(ComonCenter.workFolder
							+ "temp.jpg");
					Intent intent2 = new Intent(StartActivity.this,
							ItemActivity_Start.class);
					intent2.setAction(Intent.ACTION_SEND);
					intent2.setData(Uri.fromFile(file));
					startActivity(intent2);

				}
				break;
			case 180:
				// get photo path form result
				if (data != null) {
					tempImageUri = data.getData();
				}

				String picked = FileClass.getPath(StartActivity.this,
						tempImageUri);
				// A Uri that gives no file path opens nothing.
				tempImageUri = picked == null ? null : Uri.parse("file://" + picked);

				if (tempImageUri != null) {
					Intent intent = new Intent(StartActivity.this,
							ItemActivity_Start.class);
					intent.setAction(Intent.ACTION_SEND);
					intent.setData(tempImageUri);
					startActivity(intent);
				}
				break;
			case 200:
				// get photo path form result
				if (data != null) {
					// The first of the returned paths is used; if data is null, tempImageUri keeps
					// its previous value.
					String pathAll[] = data
							.getStringArrayExtra("all_path");

					if (pathAll.length > 0) {

						tempImageUri = Uri.parse("file://" + pathAll[0]);
					}
				}

				Intent intent = new Intent(StartActivity.this,
						ItemActivity_Start.class);
				intent.setAction(Intent.ACTION_SEND);
				intent.setData(tempImageUri);
				startActivity(intent);
				break;
			case 305: {
				if (data != null) {
					tempImageUri = data.getData();
				}

				try {
					// Sends the file path to another app through this action string, under the
					// extra key patch; if no app answers, a toast shows the exception name.
					Intent intentd=new Intent("go.com.atsdev.hdphotoeditor");
					intentd.putExtra("patch", FileClass.getPath(StartActivity.this,
							tempImageUri));
					startActivity(intentd);
				}catch (ActivityNotFoundException e) {
					Toast.makeText(getBaseContext(), "ActivityNotFoundException", Toast.LENGTH_LONG).show();
				}
				
			}
			break;
			case 3:
			case 170:
				if (data != null) {
					// An empty single_path falls back to the Uri in data; any other value is read
					// as a file path.
					String pathAll = data
							.getStringExtra("single_path");

					if (pathAll != null && pathAll.equals("")) {
						tempImageUri = data.getData();
					} else {
						tempImageUri = Uri.parse("file://" + pathAll);
					}

				}
				intent = new Intent(StartActivity.this,
						ItemActivity_Start.class);
				intent.setAction(Intent.ACTION_SEND);
				intent.setData(tempImageUri);
				startActivity(intent);
				break;

			case 22:
				if (data != null) {
					tempImageUri = data.getData();
				}
				// falls through to open the photo

			case 11:
				// Request 11 leaves data unused and opens the Uri that openCamera stored.
				intent = new Intent(StartActivity.this,
						ItemActivity_Start.class);
				intent.setAction(Intent.ACTION_SEND);
				intent.setData(tempImageUri);
				startActivity(intent);
				break;
			}
		}
	}

}
