/*
 * Robolectric tests of MultiPickActivity as StartActivity opens it when KEY_METHOD_SELECTPHOTO is
 * 170. write lays out empty files under external storage, and openPicker fills the start, request
 * and picker fields and waits for albums. tapAlbum, tapPhoto and returnResult then act on those
 * fields, so openPicker must run first. returnResult feeds the picker's outcome back to start and
 * reports what start opened next.
 */
package com.fennovo.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fennovo.funtion.PrefManager;
import com.fennovo.muiltichoice.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
	StartActivity start;
	IntentForResult request;
	MultiPickActivity picker;

	/**
	 * Makes an empty file at name under external storage, creating its folders; the tests depend
	 * only on names and counts, not on contents.
	 */
	static File write(String name) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), name);
		file.getParentFile().mkdirs();
		new FileOutputStream(file).close();
		return file;
	}

	// The in-app picker as DialogN_Setting's third choice stores it, opened from the file button
	void openPicker() throws Exception {
		// Written before StartActivity is built, so the file button reads 170 and asks for the
		// picker with request code 200.
		new PrefManager(RuntimeEnvironment.getApplication()).putInt("KEY_METHOD_SELECTPHOTO", 170);
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.fennovo.funnycameraeffects", StartActivity.class.getName());
		start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
		start.findViewById(R.id.tvwFile).performClick();
		request = shadowOf(start).getNextStartedActivityForResult();
		assertEquals(200, request.requestCode);
		// Draining the plain list stops returnResult's getNextStartedActivity from returning the
		// picker intent instead of what start opens after the result.
		shadowOf(start).getNextStartedActivity(); // the same start in the plain list
		picker = Robolectric.buildActivity(MultiPickActivity.class, request.intent).setup().get();
		ListView albums = (ListView) picker.findViewById(R.id.lvAlbum);
		// Needs an image folder written beforehand; otherwise waitFor runs its full 200 rounds and
		// the later steps fail.
		StartActivityTest.waitFor(() -> albums.getAdapter().getCount() > 0);
	}

	/**
	 * Clicks by position with no view; the position also serves as the id.
	 */
	void tapAlbum(int position) {
		((ListView) picker.findViewById(R.id.lvAlbum)).performItemClick(null, position, position);
	}

	void tapPhoto(int position) {
		((GridView) picker.findViewById(R.id.gvPhoto)).performItemClick(null, position, position);
	}

	/**
	 * Sends the picker's result code and intent to start for the original request; it returns null
	 * when start opened nothing, as after a cancel.
	 */
	Intent returnResult() {
		shadowOf(start).receiveResult(request.intent, shadowOf(picker).getResultCode(),
				shadowOf(picker).getResultIntent());
		return shadowOf(start).getNextStartedActivity();
	}

	@Test
	public void pickedPhotoOpensInItemActivityStart() throws Exception {
		File photo = write("DCIM/Camera/a.jpg");
		openPicker();
		tapAlbum(0);
		tapPhoto(0);
		picker.findViewById(R.id.btnDone).performClick();

		assertTrue(picker.isFinishing());
		Intent opened = returnResult();
		assertEquals(ItemActivity_Start.class.getName(), opened.getComponent().getClassName());
		assertEquals(Intent.ACTION_SEND, opened.getAction());
		assertEquals(Uri.fromFile(photo), opened.getData());
	}

	@Test
	public void backGoesFromPhotosToAlbumsThenCancels() throws Exception {
		write("DCIM/Camera/a.jpg");
		openPicker();
		ViewFlipper flipper = (ViewFlipper) picker.findViewById(R.id.vfPicker);
		// Child 1 of the flipper is the album list and child 0 is the photo grid.
		assertEquals(1, flipper.getDisplayedChild());
		tapAlbum(0);
		assertEquals(0, flipper.getDisplayedChild());

		// The first back only flips from photos to albums; the second finishes with
		// RESULT_CANCELED.
		picker.onBackPressed();
		assertEquals(1, flipper.getDisplayedChild());
		assertFalse(picker.isFinishing());
		picker.onBackPressed();
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		assertNull(returnResult());
	}

	// Albums are the visible folders holding images (any case of extension); the picker keeps
	// to StartActivity's one photo, and a second tap on a picked photo lets it go.
	@Test
	public void listsImageFoldersAndKeepsToOnePhoto() throws Exception {
		write("Pictures/Trip/a.jpg");
		write("Pictures/Trip/b.PNG");
		write("Pictures/.thumbnails/c.jpg");
		write("Music/x.mp3");
		openPicker();
		ListView albums = (ListView) picker.findViewById(R.id.lvAlbum);
		// Only Trip counts, because .thumbnails is hidden and Music holds no image; its label
		// carries the count of a.jpg and b.PNG.
		assertEquals(1, albums.getAdapter().getCount());
		TextView name = (TextView) albums.getAdapter().getView(0, null, albums).findViewById(R.id.tvwAlbum);
		assertEquals("Trip (2)", name.getText().toString());

		tapAlbum(0);
		GridView photos = (GridView) picker.findViewById(R.id.gvPhoto);
		assertEquals(2, photos.getAdapter().getCount());
		tapPhoto(0);
		// The taps 0, 1, 0, 1 end with photo 1 as the single path in all_path.
		tapPhoto(1);
		tapPhoto(0);
		tapPhoto(1);
		picker.findViewById(R.id.btnDone).performClick();
		assertArrayEquals(new String[] { (String) photos.getAdapter().getItem(1) },
				shadowOf(picker).getResultIntent().getStringArrayExtra("all_path"));
	}
}
