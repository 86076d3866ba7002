/*
 * Robolectric tests of the collage screen GridActiviry, opened through the intent that
 * StartActivity's Grid button starts. Photos reach slots when the test answers the
 * ACTION_GET_CONTENT request the screen starts, using a file Uri. The tests then wait on
 * loadedStates, keyed by slot position, before checking bitmaps, savedPaths and slot views.
 * Gestures are built by hand as MotionEvents and DragEvents, and dialogs are reached through
 * ShadowDialog. The main looper is advanced by explicit idles wherever the screen depends on
 * delays, long-press timeouts or animations.
 */
package com.fennovo.main;

import static com.fennovo.main.StartActivityTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fennovo.bean.Bean_Slot;
import com.fennovo.data.ComonCenter;
import com.fennovo.gridlib.R;

import uk.co.senab.photoview.PhotoView;

import net.sjava.advancedasynctask.AdvancedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerGlobal;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

	/** Opens the grid screen as StartActivity's Grid button does and waits for the first frame. */
	static GridActiviry start() throws Exception {
		Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		start.findViewById(R.id.tvwGrid).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		GridActiviry a = Robolectric.buildActivity(GridActiviry.class, intent).setup().get();
		// The screen counts as ready once slotManager exists and the frame panel is on screen;
		// these may come after setup returns, hence the poll.
		waitFor(() -> a.slotManager != null && a.findViewById(R.id.gridFramePanel).isShown());
		return a;
	}

	/** A w x h PNG of one colour in external storage; w 0 gives a file that does not exist. */
	static File file(String name, int w, int h, int color) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), name);
		// With w 0 nothing is written. That gives a missing file, or a path the caller fills with
		// bytes that are not a picture.
		if (w == 0)
			return file;
		FileOutputStream out = new FileOutputStream(file);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		// color is an ARGB int, e.g. 0xFFFF0000 for opaque red; the PNG is written at quality 100.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** Answers the photo pick the screen started last. */
	static void answer(GridActiviry a, int result, File file) {
		// Takes the most recent startActivityForResult and checks it is the content pick, so a
		// wrong screen action fails here.
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// The file Uri is attached whatever the result code, so a RESULT_CANCELED answer still
		// carries data the screen must ignore.
		shadowOf(a).receiveResult(pick, result, new Intent().setData(Uri.fromFile(file)));
	}

	/** Taps the slot's "tap to add" label and picks the file for it. */
	static Bean_Slot pick(GridActiviry a, int position, File file) throws Exception {
		Bean_Slot slot = a.slotManager.getSlots().get(position);
		// Tapping the label must make this slot current, since that is where the picked photo
		// goes.
		slot.getLabel().performClick();
		assertSame(slot, a.currentSlot);
		answer(a, Activity.RESULT_OK, file);
		// loadedStates gets a key for the position once loading ends, true or false; indexOfKey >=
		// 0 waits for either outcome.
		waitFor(() -> a.loadedStates.indexOfKey(position) >= 0);
		return slot;
	}

	static Bitmap shown(Bean_Slot slot) {
		// Only valid once the slot's PhotoView holds a BitmapDrawable, that is after a photo
		// loaded.
		return ((BitmapDrawable) slot.getPhotoView().getDrawable()).getBitmap();
	}

	static void click(GridActiviry a, int list, int index) {
		((ViewGroup) ((ViewGroup) a.findViewById(list)).getChildAt(0)).getChildAt(index).performClick();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void touch(View view, int action, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Two fingers on the view, span px apart about (100, 100); the first is down already. */
	static void pinch(View view, int action, float span) {
		// For span 200 the fingers sit at (0, 100) and (200, 100). The first matches a finger put
		// down at x 0 beforehand, and pointer ids 0 and 1 keep the two apart as the span changes.
		MotionEvent event = MotionEvent.obtain(0, 0, action, 100 - span / 2, 100, 0);
		shadowOf(event).setPointer2(100 + span / 2, 100);
		shadowOf(event).setPointerIds(0, 1);
		view.dispatchTouchEvent(event);
	}

	static void drag(Bean_Slot target, int action, Bean_Slot from) {
		// The dragged slot is passed as the source slot's PhotoView in the event's local state.
		target.getPhotoView().dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action)
				.setLocalState(from.getPhotoView()).build());
	}

	static int background(Bean_Slot slot) {
		// Returns the drawable resource the container's background was made from, so highlighted
		// and normal backgrounds compare by id.
		return shadowOf(slot.getContainer().getBackground()).getCreatedFromResId();
	}

	@Test
	public void framePanelBuildsTheChosenFrameKeepingPhotos() throws Exception {
		GridActiviry a = start();
		// The starting frame has four items in frameBottom; frame 1001 has two.
		assertEquals(4, ((ViewGroup) a.frameBottom).getChildCount());
		pick(a, 1, file("p.png", 60, 40, 0xFFFF0000));
		// Frames are chosen by the tag on their button in the frame panel.
		a.findViewById(R.id.gridFramePanel).findViewWithTag("1001").performClick();
		// Rebuilding the frame must keep the photo already in slot 1 loaded, and leaves slot 0
		// current.
		waitFor(() -> a.slotManager.getFrameId() == 1001 && a.loadedStates.get(1));
		assertEquals(2, ((ViewGroup) a.frameBottom).getChildCount());
		assertTrue(a.loadedStates.get(1));
		Bean_Slot s0 = a.slotManager.getSlots().get(0), s1 = a.slotManager.getSlots().get(1);
		assertSame(s0, a.currentSlot);
		// frames 1000-1100: only slot 0 is highlighted under a drag
		drag(s1, DragEvent.ACTION_DRAG_ENTERED, s0);
		// Dragging slot 0 over slot 1 leaves slot 1 on its normal background, while slot 0 under
		// slot 1's drag gets the border.
		assertEquals(a.slotBackground, background(s1));
		drag(s0, DragEvent.ACTION_DRAG_ENTERED, s1);
		assertEquals(R.drawable.bborder8_border, background(s0));
	}

	/** The slot's photo is shown over the whole of its view. */
	static void fills(Bean_Slot slot) {
		// The display rect is where the photo is drawn in view coordinates; containing the whole
		// view rect means no gap at any edge. The rect's text is the failure message.
		RectF shown = slot.getPhotoView().getDisplayRect();
		assertTrue(shown.toString(), shown.contains(0, 0, slot.getPhotoView().getWidth(), slot.getPhotoView().getHeight()));
	}

	@Test
	public void tappedSlotGetsThePickedPhotoZoomedToFill() throws Exception {
		GridActiviry a = start();
		a.findViewById(R.id.gridFramePanel).findViewWithTag("2").performClick();
		waitFor(() -> a.slotManager.getFrameId() == 2);
		Bean_Slot square = pick(a, 0, file("s.png", 40, 40, 0xFFFF0000));
		// Both the square and the 20 x 40 photo must cover their slots fully.
		Bean_Slot tall = pick(a, 1, file("t.png", 20, 40, 0xFF00FF00));
		assertTrue(a.loadedStates.get(1));
		// savedPaths[1] points to the slot's photo on disk, which must exist.
		assertTrue(new File(a.savedPaths[1]).exists());
		assertTrue(tall.getPhotoView().isShown());
		fills(square);
		fills(tall);
	}

	@Test
	public void photosListLoadsAPathAndAMissingFileIsNotLoaded() throws Exception {
		GridActiviry a = start();
		pick(a, 0, file("p.png", 20, 20, 0xFFFF0000));
		// On the sticker tab the test expects entry 0 of item 6's list to be slot 0's photo path.
		a.findViewById(R.id.rdiStickee).performClick();
		click(a, R.id.gridItemList, 6);
		// Tapping slot 3's photo makes it the target of the list entry.
		a.slotManager.getSlots().get(3).getPhotoView().performClick();
		click(a, R.id.gridContentList, 0);
		waitFor(() -> a.loadedStates.indexOfKey(3) >= 0);
		assertTrue(a.loadedStates.get(3));
		assertEquals(a.savedPaths[0], a.savedPaths[3]);
		// With that file deleted, the same entry chosen for slot 2 must record a failed load,
		// false.
		new File(a.savedPaths[0]).delete();
		a.slotManager.getSlots().get(2).getPhotoView().performClick();
		click(a, R.id.gridContentList, 0);
		waitFor(() -> a.loadedStates.indexOfKey(2) >= 0);
		assertFalse(a.loadedStates.get(2));
	}

	@Test
	public void cancelledOrUnreadablePicksAddNothing() throws Exception {
		GridActiviry a = start();
		// Tapping the container, not the label, also starts a pick; cancelling it must change
		// nothing.
		a.slotManager.getSlots().get(1).getContainer().performClick();
		answer(a, Activity.RESULT_CANCELED, file("p.png", 20, 20, 0));
		a.findViewById(R.id.rdiStickee).performClick();
		// Item 8 also starts a photo pick; a file that does not exist must add no sticker.
		click(a, R.id.gridItemList, 8);
		answer(a, Activity.RESULT_OK, file("gone.png", 0, 0, 0));
		Bean_Slot slot = a.slotManager.getSlots().get(1);
		slot.getLabel().performClick();
		File text = file("t.png", 0, 0, 0);
		Files.write(text.toPath(), "no picture".getBytes());
		// Makes Robolectric's BitmapFactory fail on these text bytes instead of returning a
		// placeholder bitmap.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		answer(a, Activity.RESULT_OK, text);
		ThreadPoolExecutor tasks = (ThreadPoolExecutor) AdvancedAsyncTask.getDefaultExecutor();
		// The decode runs on AdvancedAsyncTask's default pool. The wait ends once tempFile exists
		// and no task is active, and the idle then runs posted results.
		waitFor(() -> a.tempFile.exists() && tasks.getActiveCount() == 0);
		idle(0);
		// Each failed source leaves slot 1 as it was: label back to tap-to-add, photo hidden, no
		// saved path, no dialog, no sticker.
		assertEquals(a.getString(R.string.grid_tap_to_add), slot.getLabel().getText().toString());
		assertFalse(slot.getPhotoView().isShown());
		assertNull(a.savedPaths[1]);
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(0, a.stickers.size());
	}

	@Test
	public void pinchZoomsDragPansTapSelectsAndLongPressDragSwaps() throws Exception {
		GridActiviry a = start();
		Bean_Slot s0 = pick(a, 0, file("r.png", 40, 40, 0xFFFF0000));
		Bean_Slot s1 = pick(a, 1, file("g.png", 40, 40, 0xFF00FF00));
		PhotoView photo = s0.getPhotoView();
		float width = photo.getDisplayRect().width();
		touch(photo, MotionEvent.ACTION_DOWN, 0, 100);
		// ACTION_POINTER_DOWN with 1 << 8 puts pointer index 1 into the action's pointer-index
		// bits: the second finger goes down.
		pinch(photo, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 200);
		pinch(photo, MotionEvent.ACTION_MOVE, 300);
		pinch(photo, MotionEvent.ACTION_MOVE, 450);
		pinch(photo, MotionEvent.ACTION_POINTER_UP | 1 << 8, 450);
		// The first finger last sat at 100 - 450 / 2 = -125, so it lifts where the pinch left it.
		touch(photo, MotionEvent.ACTION_UP, -125, 100);
		// The pinch must leave the photo 1.5 times its starting width, within a pixel.
		assertEquals(1.5F * width, photo.getDisplayRect().width(), 1F);
		float left = photo.getDisplayRect().left;
		touch(photo, MotionEvent.ACTION_DOWN, 50, 50);
		touch(photo, MotionEvent.ACTION_MOVE, 70, 50);
		touch(photo, MotionEvent.ACTION_UP, 70, 50);
		// A 20 px move to the right pans the photo 20 px right.
		assertEquals(left + 20, photo.getDisplayRect().left, 1F);
		touch(photo, MotionEvent.ACTION_DOWN, 50, 50);
		touch(photo, MotionEvent.ACTION_UP, 50, 50);
		// Down and up at one spot is a tap; the second of idle lets the delayed tap handling run,
		// and the tap makes s0 current.
		idle(1000);
		assertSame(s0, a.currentSlot);

		String p0 = a.savedPaths[0], p1 = a.savedPaths[1];
		Bitmap b0 = shown(s0), b1 = shown(s1);
		touch(photo, MotionEvent.ACTION_DOWN, 50, 50);
		// Holding a second, past the long-press timeout, starts a system drag, seen as clip data
		// recorded by the window manager shadow.
		idle(1000);
		assertNotNull(ShadowWindowManagerGlobal.getLastDragClipData());
		drag(s1, DragEvent.ACTION_DRAG_ENTERED, s0);
		assertEquals(R.drawable.bborder8_border, background(s1));
		// Dropping s0 on s1 swaps the two slots' bitmaps and savedPaths and drops the highlight.
		drag(s1, DragEvent.ACTION_DROP, s0);
		assertSame(b1, shown(s0));
		assertSame(b0, shown(s1));
		assertEquals(p1, a.savedPaths[0]);
		assertEquals(p0, a.savedPaths[1]);
		assertEquals(a.slotBackground, background(s1));
	}

	@Test
	public void stickersFromEverySourceMoveAndReorder() throws Exception {
		GridActiviry a = start();
		a.findViewById(R.id.rdiStickee).performClick();
		// Item 0 with its first entry adds one sticker.
		click(a, R.id.gridItemList, 0);
		click(a, R.id.gridContentList, 0);
		// Item 5 with entry 1 opens a message dialog whose text becomes the second sticker.
		click(a, R.id.gridItemList, 5);
		click(a, R.id.gridContentList, 1);
		Dialog message = ShadowDialog.getLatestDialog();
		((EditText) message.findViewById(R.id.gridMessText)).setText("Hello");
		message.findViewById(R.id.gridMessOk).performClick();
		// Item 7 opens a dialog once the looper runs; its save button adds the third sticker.
		click(a, R.id.gridItemList, 7);
		idle(0);
		ShadowDialog.getLatestDialog().findViewById(R.id.save_btn).performClick();
		// Item 8 picks a photo. Once the confirmation dialog with an OK button is up, OK adds the
		// fourth sticker.
		click(a, R.id.gridItemList, 8);
		answer(a, Activity.RESULT_OK, file("p.png", 30, 20, 0xFF0000FF));
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
		// Each sticker is both in the stickers list and a child of stickerContainer, in the same
		// order.
		assertEquals(4, a.stickers.size());
		assertEquals(4, a.stickerContainer.getChildCount());

		View last = a.stickers.get(3);
		touch(last, MotionEvent.ACTION_DOWN, 10, 10);
		touch(last, MotionEvent.ACTION_MOVE, 40, 30);
		// Moving from (10, 10) to (40, 30) shifts the sticker 30 in x, so it follows the finger.
		assertEquals(30F, last.getTranslationX(), 0F);

		View first = a.stickers.get(0);
		// hold the first row, move it onto the second and let go; the drop settles in 150 ms
		idle(0);
		int[] row = new int[2];
		((ViewGroup) a.findViewById(R.id.gridStickerPanel)).getChildAt(0).getLocationOnScreen(row);
		View window = a.getWindow().getDecorView();
		touch(window, MotionEvent.ACTION_DOWN, row[0] + 10, row[1] + 20);
		// A second's hold before moving makes this a long-press drag; moving 40 px down lands on
		// the second row.
		idle(1000);
		touch(window, MotionEvent.ACTION_MOVE, row[0] + 10, row[1] + 60);
		touch(window, MotionEvent.ACTION_UP, row[0] + 10, row[1] + 60);
		// 200 ms is past the 150 ms settle time; the idle then runs what was posted.
		SystemClock.sleep(200);
		idle(0);
		// The moved sticker ends second in both the list and the container and becomes the
		// selected sticker. Of the two stickers checked, it is the clickable one.
		assertSame(first, a.stickers.get(1));
		assertSame(first, a.stickerContainer.getChildAt(1));
		assertSame(first, a.selectedSticker);
		assertTrue(first.isClickable());
		assertFalse(last.isClickable());
	}

	@Test
	public void setsKeepTheirScrollAndTheMoreTileOpensItsLink() throws Exception {
		GridActiviry a = start();
		a.findViewById(R.id.rdiStickee).performClick();
		click(a, R.id.gridItemList, 3);
		idle(0);
		ViewGroup row = (ViewGroup) a.hListView.getChildAt(0);
		// Scrolls set 3 to its sixth item. Switching to set 0 and back must restore that scroll
		// position.
		a.hListView.scrollTo(row.getChildAt(5).getLeft(), 0);
		idle(1000);
		click(a, R.id.gridItemList, 0);
		idle(1000);
		click(a, R.id.gridItemList, 3);
		idle(1000);
		assertEquals(row.getChildAt(5).getLeft(), a.hListView.getScrollX());

		// The last tile of the row starts an ACTION_VIEW activity instead of adding a sticker.
		row.getChildAt(row.getChildCount() - 1).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
		assertEquals(0, a.stickers.size());
	}

	@Test
	public void captionLayoutTabsToolsAndPressFeedback() throws Exception {
		GridActiviry a = start();
		Bean_Slot filled = pick(a, 3, file("p.png", 40, 40, 0xFFFF0000));
		a.findViewById(R.id.gridCaptionButton).performClick();
		Dialog caption = ShadowDialog.getLatestDialog();
		((EditText) caption.findViewById(R.id.gridCaptionText)).setText("Hi");
		caption.findViewById(R.id.gridCaptionOk).performClick();
		assertEquals(View.VISIBLE, a.captionView.getVisibility());
		assertEquals("Hi", a.captionView.getText().toString());
		a.findViewById(R.id.gridCaptionButton).performClick();
		caption = ShadowDialog.getLatestDialog();
		((EditText) caption.findViewById(R.id.gridCaptionText)).setText("  ");
		// A caption of only spaces hides the caption view instead of showing blanks.
		caption.findViewById(R.id.gridCaptionOk).performClick();
		assertEquals(View.GONE, a.captionView.getVisibility());

		// The layout toggle switches the bottom container between a fixed height of bottomHeight
		// and weight 1.
		a.findViewById(R.id.gridLayoutToggle).performClick();
		assertEquals(a.bottomHeight, ((LinearLayout.LayoutParams) a.bottomContainer.getLayoutParams()).height);
		a.findViewById(R.id.gridLayoutToggle).performClick();
		assertEquals(1F, ((LinearLayout.LayoutParams) a.bottomContainer.getLayoutParams()).weight, 0F);

		// Lets pending layout settle so the collage height is measured after the toggles.
		idle(1000);
		int height = a.mainLayout.getHeight();
		a.findViewById(R.id.rdiStickee).performClick();
		// With no stickers the tab gives a toast but still shows the side bar and sticker panel;
		// two seconds later the frame panel is shown as well.
		assertEquals("no have sticker", ShadowToast.getTextOfLatestToast());
		assertTrue(a.sideBar.isShown());
		assertTrue(a.findViewById(R.id.gridStickerPanel).isShown());
		idle(2000);
		assertTrue(a.findViewById(R.id.gridFramePanel).isShown());
		// the panels lie over the collage, which keeps its size and its filled photos
		assertEquals(height, a.mainLayout.getHeight());
		a.findViewById(R.id.rdiFrame).performClick();
		assertFalse(a.sideBar.isShown());

		// The tools toggle hides the tools, and a second tap brings the frame panel back; after
		// the idle the earlier photo must still fill its slot.
		a.findViewById(R.id.gridToolsToggle).performClick();
		assertFalse(a.findViewById(R.id.gridTools).isShown());
		a.findViewById(R.id.gridToolsToggle).performClick();
		assertTrue(a.findViewById(R.id.gridFramePanel).isShown());
		idle(1000);
		fills(filled);

		Bean_Slot slot = a.slotManager.getSlots().get(2);
		// Tapping slot 2's photo makes it current and runs one animation on its container; the
		// photo button likewise animates and starts the pick.
		slot.getPhotoView().performClick();
		idle(0);
		assertSame(slot, a.currentSlot);
		assertEquals(1, shadowOf(slot.getContainer()).getAnimations().size());
		View photoButton = a.findViewById(R.id.gridPhotoButton);
		photoButton.performClick();
		assertEquals(1, shadowOf(photoButton).getAnimations().size());
		assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void saveWritesTheCollageWithItsStickersOnEitherTab() throws Exception {
		GridActiviry a = start();
		a.findViewById(R.id.rdiStickee).performClick();
		click(a, R.id.gridItemList, 0);
		click(a, R.id.gridContentList, 0);
		// One save is made on the sticker tab and, a second later, one on the frame tab.
		a.findViewById(R.id.gridSave).performClick();
		idle(1000);
		a.findViewById(R.id.rdiFrame).performClick();
		a.findViewById(R.id.gridSave).performClick();
		// Saving from the frame tab leaves the sticker container invisible, yet both files match,
		// so the sticker is in this file too.
		assertEquals(View.INVISIBLE, a.stickerContainer.getVisibility());
		File[] saved = new File(ComonCenter.getPhotoFolder(a)).listFiles();
		assertEquals(2, saved.length);
		// Exactly two files are expected. They are compared by bytes, so the order listFiles
		// returns does not matter, and the image width equals mainLayout's width.
		assertArrayEquals(Files.readAllBytes(saved[0].toPath()), Files.readAllBytes(saved[1].toPath()));
		assertEquals(a.mainLayout.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());

		// Moves the photo folder away and puts a plain file at its path, so the next save cannot
		// write there and must report failure in a toast.
		new File(ComonCenter.getPhotoFolder(a)).renameTo(new File(Environment.getExternalStorageDirectory(), "old"));
		new File(ComonCenter.getPhotoFolder(a)).createNewFile();
		a.findViewById(R.id.gridSave).performClick();
		assertEquals(a.getString(R.string.grid_save_failed), ShadowToast.getTextOfLatestToast());
	}
}
