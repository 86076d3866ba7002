/*
 * Robolectric tests of the saved-photo gallery (Saved_Activity) and its viewer (Saved2_Activity).
 * The static helpers write small PNG files with a chosen modification date under external storage,
 * some with a media store row. They open the gallery through the intent that StartActivity's
 * Gallery button starts, then wait until the background listing has finished and the main looper
 * has run what it posted. Each test then drives the screen with clicks, key events, dialogs and
 * permission results. It checks the listed names, the grid cells, the files on disk and the media
 * store rows.
 */
package com.fennovo.main;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static com.fennovo.main.StartActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fennovo.data.ComonCenter;
import com.fennovo.funtion.PrefManager;
import com.fennovo.gridlib.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.GregorianCalendar;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	static final String HOME = "Example Photo";

	/**
	 * Writes a PNG of width by 2 pixels whatever extension the name has, so "old.jpg" holds PNG
	 * data. Month is zero-based as in GregorianCalendar, so photo(HOME, "v2.png", 5, 2023, 11, 30)
	 * dates the file noon on 30 December 2023.
	 */
	static File photo(String folder, String name, int width, int year, int month, int day) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), folder);
		// Several photos share one folder, so mkdirs finding the folder already there is expected
		// and its result is ignored.
		dir.mkdirs();
		File file = new File(dir, name);
		ImageIO.write(new BufferedImage(width, 2, BufferedImage.TYPE_INT_RGB), "png", file);
		// The modification time is what the tests check the gallery's newest-first order against.
		file.setLastModified(new GregorianCalendar(year, month, day, 12, 0).getTimeInMillis());
		return file;
	}

	/** A photo with its media store row, named by the store. */
	static File storedPhoto(int year) throws Exception {
		// The row asks for display name p.jpg in the HOME folder; the store reports the path it
		// actually chose in its DATA column.
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DISPLAY_NAME, "p.jpg");
		row.put(MediaStore.Images.Media.RELATIVE_PATH, HOME + "/");
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		Cursor cursor = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row),
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		cursor.moveToFirst();
		// The picture is written under the file name taken from that DATA path, so the file on
		// disk and the row describe the same photo. The delete test relies on three calls giving
		// three separate files. Width 4, dated 1 January of year.
		return photo(HOME, new File(cursor.getString(0)).getName(), 4, year, 0, 1);
	}

	/** Opens the gallery the way StartActivity's Gallery button does and waits for the list. */
	static Saved_Activity open(boolean granted) throws Exception {
		// Without the grant the gallery is expected to request the permission itself, which the
		// permission test checks.
		if (granted) {
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
		}
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		start.findViewById(R.id.tvwGallery).performClick();
		// Using the intent StartActivity really started gives the gallery the same extras it gets
		// in the app.
		Intent intent = shadowOf(start).getNextStartedActivity();
		Saved_Activity gallery = Robolectric.buildActivity(Saved_Activity.class, intent).setup().get();
		idleUntilLoaded(gallery);
		return gallery;
	}

	static void idleUntilLoaded(Saved_Activity gallery) throws Exception {
		// loadTask stays null while no listing has started, for example before the permission is
		// granted, so the wait ends on that too. The idle afterwards runs whatever the task posted
		// to the main thread, such as filling the grid.
		waitFor(() -> gallery.loadTask == null || gallery.loadTask.getStatus() == AsyncTask.Status.FINISHED);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static View cell(Saved_Activity gallery, int i) {
		// Returns the i-th child view of the grid; with the handful of photos used here every cell
		// is laid out, so i matches the list position.
		return ((GridView) gallery.findViewById(R.id.lvItem_ItemActivity)).getChildAt(i);
	}

	@Test
	public void listsPicturesNewestFirst() throws Exception {
		photo(HOME, "old.jpg", 4, 2020, 0, 1);
		photo(HOME, "new.png", 4, 2022, 0, 1);
		photo(HOME, "mid.jpeg", 4, 2021, 0, 1);
		photo(HOME, "pic.bmp", 4, 2019, 0, 1);
		// notes.txt is the newest file but not a picture, so it must be left out; the others are
		// expected by date: 2022, 2021, 2020, 2019.
		photo(HOME, "notes.txt", 4, 2023, 0, 1);
		Saved_Activity gallery = open(true);

		assertEquals(Arrays.asList("new.png", "mid.jpeg", "old.jpg", "pic.bmp"), gallery.fileNames);
		assertEquals(4, ((GridView) gallery.findViewById(R.id.lvItem_ItemActivity)).getChildCount());
		assertEquals(View.GONE, gallery.emptyView.getVisibility());
		// The path label shows the folder name, not the full path.
		assertEquals("Example Photo", ((TextView) gallery.findViewById(R.id.tvwPath)).getText().toString());
		assertFalse(gallery.loadingDialog.isShowing());
	}

	@Test
	public void permissionIsAskedAndOnlyAGrantLoads() throws Exception {
		photo(HOME, "a.jpg", 4, 2020, 0, 1);
		Saved_Activity gallery = open(false);
		ShadowActivity.PermissionsRequest request = shadowOf(gallery).getLastRequestedPermission();
		assertEquals(1, request.requestCode);
		assertArrayEquals(new String[] {READ_EXTERNAL_STORAGE}, request.requestedPermissions);

		gallery.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
		// the resume that closes the refused prompt does not ask again; a later one does
		getInstrumentation().callActivityOnResume(gallery);
		assertSame(request, shadowOf(gallery).getLastRequestedPermission());
		getInstrumentation().callActivityOnResume(gallery);
		assertNotSame(request, shadowOf(gallery).getLastRequestedPermission());
		// An empty result array, as when the prompt is dismissed, must not start a listing either,
		// so loadTask stays null.
		gallery.onRequestPermissionsResult(1, request.requestedPermissions, new int[0]);
		assertNull(gallery.loadTask);

		// Only a grant starts the listing.
		gallery.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
		idleUntilLoaded(gallery);
		assertEquals(Arrays.asList("a.jpg"), gallery.fileNames);
	}

	@Test
	public void deletesTheSelectionAfterYes() throws Exception {
		File a = storedPhoto(2022);
		File b = storedPhoto(2021);
		File c = storedPhoto(2020);
		Saved_Activity gallery = open(true);
		ToggleButton toggle = (ToggleButton) gallery.findViewById(R.id.tbRemove);
		Button delete = (Button) gallery.findViewById(R.id.btn_del);
		toggle.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, delete.getVisibility());
		// Newest first, cells 0 and 2 are a (2022) and c (2020); the delete button label then
		// counts the two.
		cell(gallery, 0).findViewById(R.id.ckb).performClick();
		cell(gallery, 2).findViewById(R.id.ckb).performClick();
		assertEquals(gallery.getString(R.string.Delete) + "\n(2)", delete.getText().toString());

		delete.performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals(gallery.getString(R.string.confirmdelete),
				((TextView) confirm.findViewById(R.id.tvwMessage)).getText().toString());
		confirm.findViewById(R.id.btnYes).performClick();
		// Advances the main looper two seconds so the deletion and the refresh it posts are done
		// before the checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		assertFalse(a.exists() || c.exists());
		assertTrue(b.exists());
		assertFalse(confirm.isShowing());
		// Only b's row may remain, which shows the rows of the deleted files went with them.
		Cursor rows = gallery.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		assertEquals(1, rows.getCount());
		rows.moveToFirst();
		assertEquals(b.getAbsolutePath(), rows.getString(0));
		assertEquals(1, ((GridView) gallery.findViewById(R.id.lvItem_ItemActivity)).getChildCount());
		// After a delete the screen leaves selection mode: toggle off, check boxes hidden, delete
		// button gone.
		assertFalse(toggle.isChecked());
		assertEquals(View.GONE, cell(gallery, 0).findViewById(R.id.ckb).getVisibility());
		assertEquals(View.GONE, delete.getVisibility());
	}

	@Test
	public void deleteNeedsASelectionNoKeepsFilesAndBackLeavesSelectionFirst() throws Exception {
		File a = photo(HOME, "a.jpg", 4, 2022, 0, 1);
		Saved_Activity gallery = open(true);
		Button delete = (Button) gallery.findViewById(R.id.btn_del);
		gallery.findViewById(R.id.tbRemove).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Delete with nothing checked gives a toast and no dialog.
		delete.performClick();
		assertEquals(gallery.getString(R.string.selecttodelete), ShadowToast.getTextOfLatestToast());

		cell(gallery, 0).findViewById(R.id.ckb).performClick();
		delete.performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.btnNo).performClick();
		assertFalse(confirm.isShowing());
		assertTrue(a.exists());

		// The first Back only leaves selection mode and clears the selection; the second finishes
		// the activity.
		gallery.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(gallery.isFinishing());
		assertFalse(((ToggleButton) gallery.findViewById(R.id.tbRemove)).isChecked());
		assertTrue(gallery.selectedFiles.isEmpty());
		gallery.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(gallery.isFinishing());
	}

	static void longPress(View view) {
		// Down time is reused for the up event so both belong to one gesture. Advancing the looper
		// 100 ms past the long-press timeout lets the view's pending long-press callback fire
		// before the finger lifts.
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
		view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void longPressTogglesSelectionWithoutOpeningTheViewer() throws Exception {
		photo(HOME, "a.jpg", 4, 2022, 0, 1);
		photo(HOME, "b.jpg", 4, 2021, 0, 1);
		Saved_Activity gallery = open(true);
		ToggleButton toggle = (ToggleButton) gallery.findViewById(R.id.tbRemove);

		// A long press on cell 1 enters selection mode with that cell already checked, and must
		// not also count as a tap that opens the viewer.
		longPress(cell(gallery, 1).findViewById(R.id.imageView1));
		assertTrue(toggle.isChecked());
		assertTrue(((CheckBox) cell(gallery, 1).findViewById(R.id.ckb)).isChecked());
		assertNull(shadowOf(gallery).getNextStartedActivity());

		// A long press while in selection mode is expected to leave it. Turning the mode back on
		// shows a count of 0, so the selection was cleared on the way out.
		longPress(cell(gallery, 0).findViewById(R.id.imageView1));
		assertFalse(toggle.isChecked());
		assertNull(shadowOf(gallery).getNextStartedActivity());
		toggle.performClick();
		assertEquals(gallery.getString(R.string.Delete) + "\n(0)",
				((Button) gallery.findViewById(R.id.btn_del)).getText().toString());
	}

	@Test
	public void changeFolderReloadsAndRefusesAnEmptyName() throws Exception {
		photo(HOME, "a.jpg", 4, 2022, 0, 1);
		photo("Other", "b.png", 4, 2021, 0, 1);
		Saved_Activity gallery = open(true);
		gallery.findViewById(R.id.tvwPath).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText name = (EditText) dialog.findViewById(R.id.edtFolder);
		// The dialog starts filled with the current folder name and shows the full photo folder
		// path beside it.
		assertEquals("Example Photo", name.getText().toString());
		assertEquals(ComonCenter.getPhotoFolder(gallery), ((TextView) dialog.findViewById(R.id.tvwFolder)).getText().toString());

		// A name of only spaces is refused: the dialog stays open and a toast explains.
		name.setText("  ");
		dialog.findViewById(R.id.btnOk).performClick();
		assertTrue(dialog.isShowing());
		assertEquals(gallery.getString(R.string.dialogs_folder_empty), ShadowToast.getTextOfLatestToast());

		name.setText("Other");
		dialog.findViewById(R.id.btnOk).performClick();
		idleUntilLoaded(gallery);
		assertFalse(dialog.isShowing());
		// The new name is stored in preferences under KEY_FOLDERNAME and the list reloads from
		// that folder.
		assertEquals("Other", new PrefManager(gallery).getString("KEY_FOLDERNAME", null));
		assertEquals(Arrays.asList("b.png"), gallery.fileNames);
		assertEquals("Other", ((TextView) gallery.findViewById(R.id.tvwPath)).getText().toString());

		// A folder that cannot be made (its parent is missing) lists nothing: the empty text shows.
		gallery.findViewById(R.id.tvwPath).performClick();
		// The earlier dialog and field are reused, so the test expects the second tap to show the
		// same dialog instance again.
		name.setText("Missing/Deeper");
		dialog.findViewById(R.id.btnOk).performClick();
		idleUntilLoaded(gallery);
		assertEquals(View.VISIBLE, gallery.emptyView.getVisibility());
	}

	@Test
	public void reloadKeepsTheGridTold() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
		photo(HOME, "a.jpg", 4, 2022, 0, 1);
		// Built without StartActivity's intent, so this also covers a start without its extras.
		ActivityController<Saved_Activity> controller = Robolectric.buildActivity(Saved_Activity.class).setup();
		Saved_Activity gallery = controller.get();
		idleUntilLoaded(gallery);
		ListAdapter adapter = ((GridView) gallery.findViewById(R.id.lvItem_ItemActivity)).getAdapter();
		// told holds the adapter count as of the last change notification; it is an array so the
		// anonymous observer can write to it.
		int[] told = { adapter.getCount() };
		adapter.registerDataSetObserver(new DataSetObserver() {
			public void onChanged() {
				told[0] = adapter.getCount();
			}
		});
		// Added after the first load, so the next listing finds two photos.
		photo(HOME, "b.jpg", 4, 2021, 0, 1);
		List<Runnable> listings = new ArrayList<>();
		// The AsyncTask background work is queued in listings instead of run. This lets the test
		// check the adapter after queuing, after running the listing and after posting its result.
		ShadowPausedAsyncTask.overrideExecutor(listings::add);

		// The pause and resume start a fresh listing; until its result is posted the adapter must
		// still report the count it last announced.
		controller.pause().resume();
		assertEquals(told[0], adapter.getCount());
		// Runs the queued listing on the test thread; its result is not posted yet, so the count
		// must still match.
		listings.remove(0).run();
		assertEquals(told[0], adapter.getCount());
		// Posting the result may change the count only together with a notification, which reports
		// 2.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, told[0]);
	}

	static void assertShows(Saved2_Activity viewer, int width, String date) throws Exception {
		ImageView photo = (ImageView) viewer.findViewById(R.id.imgPhoto);
		// The bitmap arrives asynchronously, so this polls until one of the expected width is
		// shown; the width tells which photo it is.
		waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == width);
		assertEquals(width, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
		assertEquals(date, ((TextView) viewer.findViewById(R.id.tvwDate)).getText().toString());
	}

	@Test
	public void thumbnailOpensTheViewerWhichMovesAndShowsDates() throws Exception {
		// Widths 3, 5 and 7 tell the photos apart; month 2 is March and 11 is December.
		photo(HOME, "v1.png", 3, 2024, 2, 15);
		photo(HOME, "v2.png", 5, 2023, 11, 30);
		photo(HOME, "v3.png", 7, 2023, 0, 1);
		Saved_Activity gallery = open(true);
		// Newest first the list is v1, v2, v3, so cell 1 is v2.
		cell(gallery, 1).findViewById(R.id.imageView1).performClick();
		Intent intent = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Saved2_Activity.class.getName(), intent.getComponent().getClassName());
		// The viewer gets the whole name list, the folder path and the tapped index rather than a
		// single file.
		assertEquals(Arrays.asList("v1.png", "v2.png", "v3.png"), intent.getStringArrayListExtra("listItem"));
		assertEquals(ComonCenter.getPhotoFolder(gallery), intent.getStringExtra("KEY_PATCH_PICTURE"));
		assertEquals(1, intent.getIntExtra("index", -1));

		Saved2_Activity viewer = Robolectric.buildActivity(Saved2_Activity.class, intent).setup().get();
		assertShows(viewer, 5, "Saturday, 30 December 2023");
		// From index 1, two Next clicks stop at the last photo, index 2 (v3, width 7), rather than
		// wrapping round to v1.
		viewer.findViewById(R.id.btnNext).performClick();
		viewer.findViewById(R.id.btnNext).performClick();
		assertShows(viewer, 7, "Sunday, 1 January 2023");
		// Three Previous clicks from index 2 stop at index 0 (v1, width 3): the index is held
		// within both ends.
		viewer.findViewById(R.id.btnPrevious).performClick();
		viewer.findViewById(R.id.btnPrevious).performClick();
		viewer.findViewById(R.id.btnPrevious).performClick();
		assertShows(viewer, 3, "Friday, 15 March 2024");
	}
}
