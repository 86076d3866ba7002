/*
 * Robolectric tests of StartActivity's buttons and of the results it receives. They cover photo
 * sources through permission, chooser, crop and camera; the settings, rating and exit dialogs; the
 * editor hand-off; the recommend badge; and temp cleanup. MediaProvider answers media content Uris
 * so that picked Uris resolve to file paths. Each test builds the screen with start, which also
 * keeps its controller for lifecycle steps. next drains the shadow's two started lists together,
 * and assertOpens checks the ItemActivity_Start hand-off that the photo-source tests end in.
 */
package com.fennovo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.fennovo.data.ComonCenter;
import com.fennovo.dialog.DialogN_ExitApp;
import com.fennovo.dialog.DialogN_Review;
import com.fennovo.dialog.DialogN_Setting;
import com.fennovo.funtion.PrefManager;
import com.fennovo.gridlib.R;

import java.io.File;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start screen's jobs, run from its layout's buttons and the results its callers deliver. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
	static final int GRANTED = PackageManager.PERMISSION_GRANTED;
	/**
	 * Captured when the test instance is created, so restoreLocale can undo the language changes
	 * made by the settings tests.
	 */
	final Locale locale = Locale.getDefault();
	/**
	 * Controller of the latest start(), used by destroyDeletesTemp to pause, stop and destroy.
	 */
	ActivityController<StartActivity> controller;

	/** The media store's row for a content Uri. */
	public static class MediaProvider extends ContentProvider {
		public boolean onCreate() { return true; }
		/**
		 * Returns one row in the requested projection whose only value is /sdcard/DCIM/<last path
		 * segment>.jpg, e.g. .../media/7 gives /sdcard/DCIM/7.jpg; MatrixCursor rejects a row
		 * whose length differs from the projection, so callers must ask for exactly one column.
		 */
		public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { "/sdcard/DCIM/" + uri.getLastPathSegment() + ".jpg" });
			return cursor;
		}
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues v) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	StartActivity start() {
		// A bare ACTION_MAIN intent, unlike the launcher intent built in the other test classes.
		controller = Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
		return controller.get();
	}

	static PrefManager prefs() {
		return new PrefManager(RuntimeEnvironment.getApplication());
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	static void click(Dialog d, int id) {
		d.findViewById(id).performClick();
	}

	/** The next activity started for a result (taken from both of the shadow's lists). */
	static ShadowActivity.IntentForResult next(Activity a) {
		// Works only when the next plain entry is the same start; after a plain startActivity, it
		// would drop that entry instead.
		shadowOf(a).getNextStartedActivity();
		return shadowOf(a).getNextStartedActivityForResult();
	}

	/** Checks that the activity opened ItemActivity_Start with the given photo. */
	static void assertOpens(Activity a, Uri photo) {
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(ItemActivity_Start.class.getName(), next.getComponent().getClassName());
		assertEquals(Intent.ACTION_SEND, next.getAction());
		assertEquals(photo, next.getData());
	}

	@Test
	public void pickFromFileAsksStoragePermissionThenChooserResultOpensPhoto() {
		// EXTERNAL_CONTENT_URI has the authority "media", so picked image Uris reach
		// MediaProvider.
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		StartActivity a = start();
		click(a, R.id.tvwTut);
		ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
		assertEquals(1, asked.requestCode);
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
		// The permission request itself appears as a started activity for result, which next
		// consumes.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(a).intent.getAction());

		a.onRequestPermissionsResult(1, asked.requestedPermissions, new int[] { GRANTED });
		// A grant for request 1 brings up the chooser with code 180, wrapping GET_CONTENT.
		ShadowActivity.IntentForResult chooser = next(a);
		assertEquals(180, chooser.requestCode);
		assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
		Intent target = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, target.getAction());

		Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
		shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
		// Traced: .../media/7 goes through MediaProvider to /sdcard/DCIM/7.jpg, which is opened as
		// a file Uri.
		assertOpens(a, Uri.parse("file:///sdcard/DCIM/7.jpg"));
	}

	@Test
	public void chooserMediaDocumentOpensItsRowsFile() {
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DISPLAY_NAME, "doc.jpg");
		row.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
		Uri inserted = RuntimeEnvironment.getApplication().getContentResolver()
				.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		Cursor stored = RuntimeEnvironment.getApplication().getContentResolver()
				.query(inserted, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		stored.moveToFirst();
		StartActivity a = start();
		click(a, R.id.tvwTut);
		a.onRequestPermissionsResult(1, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new int[] { GRANTED });
		ShadowActivity.IntentForResult chooser = next(a);
		// %3A is an encoded colon, so the document id is image:<row id>; the activity must map it
		// back to the inserted row and open that row's DATA path, read at 498.
		Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A"
				+ inserted.getLastPathSegment());
		shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(document));
		assertOpens(a, Uri.parse("file://" + stored.getString(0)));
	}

	@Test
	public void deniedPermissionsAndCancelledPickStartNothing() {
		StartActivity a = start();
		click(a, R.id.tvwTut);
		click(a, R.id.btnCamera);
		// tvwTut asked with code 1 and btnCamera with code 2; the two next calls drain both
		// permission requests.
		assertEquals(2, shadowOf(a).getLastRequestedPermission().requestCode);
		next(a);
		next(a);
		a.onRequestPermissionsResult(1, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				new int[] { PackageManager.PERMISSION_DENIED });
		// Empty arrays must also start nothing.
		a.onRequestPermissionsResult(2, new String[0], new int[0]);
		assertNull(shadowOf(a).getNextStartedActivity());

		click(a, R.id.tvwFile);
		ShadowActivity.IntentForResult chooser = next(a);
		shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(a).getNextStartedActivity());
		// a picked Uri that gives no file path
		shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://none/1")));
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void cropPickWritesTempAndOpensItOnlyWhileStorageMounted() {
		// The value 190 switches the file button to a crop pick whose request code is also 190.
		prefs().putInt("KEY_METHOD_SELECTPHOTO", 190);
		// A device's external storage has its Android folder; crop pick makes only temp/ in it.
		new File(ComonCenter.workFolder).getParentFile().mkdirs();
		File temp = new File(ComonCenter.workFolder, "temp.jpg");
		StartActivity a = start();
		click(a, R.id.tvwFile);
		ShadowActivity.IntentForResult crop = next(a);
		assertEquals(190, crop.requestCode);
		assertEquals("true", crop.intent.getStringExtra("crop"));
		assertEquals(Uri.fromFile(temp), crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		assertTrue(temp.exists());

		// With storage removed the result is dropped; once storage is mounted again, the same
		// result opens temp.jpg.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, null);
		assertNull(shadowOf(a).getNextStartedActivity());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, null);
		assertOpens(a, Uri.fromFile(temp));
	}

	@Test
	public void cameraWithPermissionCapturesIntoTempAndOpensIt() {
		// Pre-granting CAMERA skips the permission request, so the click goes straight to capture
		// with code 11.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		StartActivity a = start();
		click(a, R.id.btnCamera);
		ShadowActivity.IntentForResult capture = next(a);
		assertEquals(11, capture.requestCode);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		File temp = new File(Environment.getExternalStorageDirectory(), "Android/temp/temp.jpg");
		assertEquals(Uri.fromFile(temp), capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		assertTrue(temp.getParentFile().isDirectory());
		shadowOf(a).receiveResult(capture.intent, Activity.RESULT_OK, null);
		assertOpens(a, Uri.fromFile(temp));
	}

	@Test
	public void settingsSaveAtOnceAndLanguageReloadsLabelsOnClose() {
		StartActivity a = start();
		TextView gallery = (TextView) a.findViewById(R.id.tvwGallery);
		// A dummy text shows whether closing the dialog reloaded the labels.
		gallery.setText("x");
		click(a, R.id.btnMenu);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof DialogN_Setting);
		// cb1 turns fullscreen off at once, both in the saved preference (default true) and on the
		// window.
		click(d, R.id.cb1);
		assertFalse(prefs().getBoolean("KEY_FULLSCREEN", true));
		assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		click(d, R.id.radio1);
		assertEquals(190, prefs().getInt("KEY_METHOD_SELECTPHOTO", 180));
		click(d, R.id.btnOk);
		assertFalse(d.isShowing());
		assertEquals("x", gallery.getText().toString()); // no language picked: labels stay

		click(a, R.id.btnMenu);
		d = ShadowDialog.getLatestDialog();
		// A language pick saves "vi", changes the configuration and relabels the open dialog;
		// closing the dialog then reloads the screen's labels.
		click(d, R.id.btnVI);
		assertEquals("vi", prefs().getString(ComonCenter.PREFKEY_LANGUAGE, ""));
		assertEquals("vi", a.getResources().getConfiguration().locale.getLanguage());
		assertEquals("Ngôn ngữ", ((TextView) d.findViewById(R.id.Language)).getText().toString());
		click(d, R.id.btnOk);
		assertEquals("Thư viện", gallery.getText().toString());

		// back after a language pick tells the listener once
		int[] told = { 0 };
		// A dialog built directly with a counting listener checks that cancelling after a pick
		// calls the listener exactly once.
		d = new DialogN_Setting(a, () -> told[0]++);
		d.show();
		click(d, R.id.btnEN);
		d.cancel();
		assertEquals(1, told[0]);
	}

	@Test
	public void nextStartAppliesSavedFullscreenAndLanguage() {
		StartActivity a = start();
		// Fullscreen is on when no preference is saved.
		assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		prefs().putBoolean("KEY_FULLSCREEN", false);
		prefs().putString(ComonCenter.PREFKEY_LANGUAGE, "pt");
		a = start();
		assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The saved "pt" is applied as Portuguese of Brazil.
		assertEquals(new Locale("pt", "BR"), a.getResources().getConfiguration().locale);
	}

	@Test
	public void highStarsOpenStorePageAndLowStarsOnlyClose() {
		StartActivity a = start();
		click(a, R.id.btnRate);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof DialogN_Review);
		// Two stars close the dialog with no store page and leave KEY_RATE false; four stars open
		// this package's store page, set KEY_RATE and show a thank-you toast.
		click(d, R.id.s2);
		assertFalse(d.isShowing());
		assertNull(shadowOf(a).getNextStartedActivity());
		assertFalse(prefs().getBoolean("KEY_RATE", false));

		click(a, R.id.btnRate);
		d = ShadowDialog.getLatestDialog();
		click(d, R.id.s4);
		assertFalse(d.isShowing());
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
		assertTrue(prefs().getBoolean("KEY_RATE", false));
		assertEquals("Thank you so much", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backAsksAndYesFinishes() {
		StartActivity a = start();
		// A true result means the activity consumed the back key and showed the exit dialog.
		assertTrue(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof DialogN_ExitApp);
		click(d, R.id.btnNo);
		assertFalse(d.isShowing());
		assertFalse(a.isFinishing());
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		click(d, R.id.btnYes);
		assertTrue(a.isFinishing());
	}

	@Test
	public void editorSendsPickedPathOrToastsWithoutEditor() {
		StartActivity a = start();
		click(a, R.id.btnEditor);
		ShadowActivity.IntentForResult pick = next(a);
		// Request code 305 with ACTION_PICK; a picked file Uri is sent to the editor action with
		// its path in the "patch" extra.
		assertEquals(305, pick.requestCode);
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		Intent photo = new Intent().setData(Uri.parse("file:///p/e.jpg"));
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, photo);
		Intent editor = shadowOf(a).getNextStartedActivity();
		assertEquals("go.com.atsdev.hdphotoeditor", editor.getAction());
		assertEquals("/p/e.jpg", editor.getStringExtra("patch"));

		// checkActivities(true) makes startActivity throw when nothing resolves the intent, and
		// the activity shows that exception's simple name as a toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, photo);
		assertEquals("ActivityNotFoundException", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recommendClearsBadgeAndButtonsOpenScreens() {
		StartActivity a = start();
		TextView recommend = (TextView) a.findViewById(R.id.btnRecomand);
		// Index 2 of getCompoundDrawables is the right-hand drawable, which holds the badge.
		assertNotNull(recommend.getCompoundDrawables()[2]);
		click(a, R.id.btnRecomand);
		assertNull(recommend.getCompoundDrawables()[2]);
		assertStarted(a, MaketActivity.class);
		click(a, R.id.tvwGallery);
		assertStarted(a, Saved_Activity.class);
		click(a, R.id.tvwGrid);
		assertStarted(a, GridActiviry.class);
		// A fresh start shows no badge, so the cleared state persists across starts.
		a = start();
		assertNull(((TextView) a.findViewById(R.id.btnRecomand)).getCompoundDrawables()[2]);
	}

	static void assertStarted(Activity a, Class<?> screen) {
		assertEquals(screen.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void destroyDeletesTemp() throws Exception {
		// A temp file in workFolder is made before start; destroying the activity must delete it.
		File temp = new File(ComonCenter.workFolder, "temp.jpg");
		temp.getParentFile().mkdirs();
		temp.createNewFile();
		assertTrue(temp.exists());
		start();
		controller.pause().stop().destroy();
		assertFalse(temp.exists());
	}
}
