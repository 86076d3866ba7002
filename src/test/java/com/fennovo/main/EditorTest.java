/*
 * Robolectric tests that open ItemActivity_Start as a share of a generated picture. They drive its
 * menu row, frame tabs, dialogs, drawing layers and save button through clicks and dispatched
 * touches. Work the activity finishes later, such as loading the photo or frames, is waited on
 * with await, and posted main-looper work is run with idle, before the views are checked. Each
 * test starts its own activity. photo always writes the same file, so a second call replaces the
 * first picture.
 */
package com.fennovo.main;

import static android.view.MotionEvent.*;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.fennovo.data.ComonCenter;
import com.fennovo.dialog.*;
import com.fennovo.funnycameraeffects.R;
import com.fennovo.view.*;

import it.sephiroth.android.library.widget.HListView;

import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	// the menu row: Effect, Border, paint, Add photo, Text, then the base's drawing, overlay, more apps
	static final int EFFECT = 0, BORDER = 1, PAINT = 2, ADD = 3, TEXT = 4, DRAW = 5, OVERLAY = 6, MORE = 7;

	static Uri photo(int width, int height) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
		try (OutputStream out = new FileOutputStream(file)) {
			// createBitmap gives an all-transparent picture; only its size matters to the tests.
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Uri.fromFile(file);
	}

	// as StartActivity opens the editor
	static ItemActivity_Start start(Uri photo) {
		// A null Uri leaves the intent without data, which togglesAndPromptWithoutAPhoto relies
		// on.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemActivity_Start.class)
				.setAction(Intent.ACTION_SEND).setData(photo);
		// setup runs create, start and resume, so the activity is showing when it is returned.
		return Robolectric.buildActivity(ItemActivity_Start.class, intent).setup().get();
	}

	// the photo is in, and both 600 ms timers (first frames, deferred frames toggle) have run
	static ItemActivity_Start open() throws Exception {
		ItemActivity_Start a = start(photo(40, 30));
		// Ready means the loading dialog is gone, type is 1 and no tab build is pending; most
		// tests start from here.
		await(() -> !a.loadingDialog.isShowing() && a.type == 1 && !a.tabsPending);
		return a;
	}

	static void await(BooleanSupplier done) throws InterruptedException {
		StartActivityTest.waitFor(done);
		// Asserting after waitFor turns a wait that gave up into a failure instead of letting the
		// test go on.
		assertTrue(done.getAsBoolean());
	}

	static View row(HListView list, int i) {
		// The list's first child is a container whose children are the rows, so i counts rows, not
		// list children.
		return ((ViewGroup) list.getChildAt(0)).getChildAt(i);
	}

	static int rows(HListView list) {
		return ((ViewGroup) list.getChildAt(0)).getChildCount();
	}

	static void idle() {
		// Runs what is queued on the main looper now, such as posted layout or dialog work,
		// without moving the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void touch(View view, float x, float y, int... actions) {
		for (int action : actions) {
			// Each action gets a fresh timestamp but the same point, so a move-and-up pair ends
			// where the move went.
			long now = SystemClock.uptimeMillis();
			view.dispatchTouchEvent(obtain(now, now, action, x, y, 0));
		}
	}

	static Bitmap bitmap(ImageView view) {
		// Only for views whose drawable is a BitmapDrawable; any other drawable throws
		// ClassCastException.
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	static void assertMaketStarted(Activity a) {
		// Consumes the next started intent, so each check looks at the launch the latest click
		// caused.
		assertEquals(MaketActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	static View saveButton(Activity a) {
		// The save button is the fifth child of the row that holds framesCheck.
		return ((ViewGroup) a.findViewById(R.id.framesCheck).getParent()).getChildAt(4);
	}

	@Test
	public void opensWithThePhotoScaledDown() throws Exception {
		// Trace: 1400 > 1280, so the sample size doubles to 2; 1400 / 2 = 700 is within the limit,
		// giving 700x350.
		ItemActivity_Start a = start(photo(1400, 700));
		// The dialog is up right after setup, so loading does not finish inside onCreate.
		assertTrue(a.loadingDialog.isShowing());
		await(() -> !a.loadingDialog.isShowing());
		// longer side over 1280: decoded at half size
		assertEquals(700, bitmap(a.photoView).getWidth());
		assertEquals(350, bitmap(a.photoView).getHeight());
		assertEquals(VISIBLE, a.paintLayout.getVisibility());
	}

	@Test
	public void framesLoadOverThePhoto() throws Exception {
		ItemActivity_Start a = open();
		ViewGroup tabs = (ViewGroup) a.findViewById(R.id.slot1);
		// Nine tabs; the last holds the more-apps button clicked below.
		assertEquals(9, tabs.getChildCount());
		assertTrue(tabs.getChildAt(0).isSelected());
		assertEquals(3, rows(a.hListView));
		tabs.getChildAt(8).findViewById(R.id.btnmore).performClick();
		assertMaketStarted(a);

		// Picasso: the cover stays until the frame is in and the layout rebuilt
		row(a.hListView, 1).performClick();
		assertEquals(VISIBLE, a.coverView.getVisibility());
		await(() -> a.coverView.getVisibility() == GONE);
		// The frame view is tagged with the bean last chosen and carries no colour filter.
		assertSame(a.selectedBean, a.currentView.getTag());
		assertNull(a.currentView.getColorFilter());

		// Universal Image Loader (Celebrity), with progress
		tabs.getChildAt(3).performClick();
		// Choosing another tab moves the selection off the first one.
		assertFalse(tabs.getChildAt(0).isSelected());
		row(a.hListView, 2).performClick();
		// This tab's loader shows the progress view while fetching and hides it together with the
		// cover.
		assertEquals(VISIBLE, a.progressView.getVisibility());
		await(() -> a.coverView.getVisibility() == GONE);
		assertEquals(GONE, a.progressView.getVisibility());
	}

	@Test
	public void effectBorderAndPaint() throws Exception {
		ItemActivity_Start a = open();
		a.menuSwitch.performClick();
		row(a.menuList, EFFECT).performClick();
		assertEquals(a.getString(R.string.Effect), a.toolTitle.getText().toString());
		assertEquals(21, rows(a.hListView));
		Bitmap photo = bitmap(a.photoView);
		// Entry 19 puts a picture on the overlay but keeps the very same photo Bitmap object.
		// Entry 0 removes the overlay, and entry 3 swaps in a new Bitmap.
		row(a.hListView, 19).performClick();
		assertNotNull(a.overlayView.getDrawable());
		assertSame(photo, bitmap(a.photoView));
		row(a.hListView, 0).performClick();
		assertNull(a.overlayView.getDrawable());
		row(a.hListView, 3).performClick();
		assertNotSame(photo, bitmap(a.photoView));

		row(a.menuList, BORDER).performClick();
		row(a.hListView, 2).performClick();
		// Border entries set the border view's background from a drawable resource; entry 0 sets a
		// transparent colour instead.
		assertEquals(R.drawable.border_2, shadowOf(a.borderView.getBackground()).getCreatedFromResId());
		row(a.hListView, 0).performClick();
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) a.borderView.getBackground()).getColor());

		// a stroke on the picture reaches the paint layer under the frame and draws on the overlay
		row(a.menuList, PAINT).performClick();
		// Lets the paint tool's posted setup run before the touch arrives.
		idle();
		touch(a.stage, 10, 10, ACTION_DOWN, ACTION_MOVE, ACTION_UP);
		// The stroke leaves the overlay holding a bitmap exactly the overlay view's size.
		assertEquals(a.overlayView.getWidth(), bitmap(a.overlayView).getWidth());
		assertEquals(a.overlayView.getHeight(), bitmap(a.overlayView).getHeight());
	}

	@Test
	public void drawingKeepsBrushSizeFromEraser() throws Exception {
		ItemActivity_Start a = open();
		a.menuSwitch.performClick();
		row(a.menuList, DRAW).performClick();
		idle();
		DialogN_Paint paint = a.paintDialog;
		ImageButton first = (ImageButton) paint.findViewById(R.id.c1), third = (ImageButton) paint.findViewById(R.id.c3);
		third.performClick();
		// Pressing swatch 3 shows it pressed and resets swatch 1 to the plain image.
		assertEquals(R.drawable.dialogpaint_paint_pressed, shadowOf(third.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.none, shadowOf(first.getDrawable()).getCreatedFromResId());
		DrawView drawing = (DrawView) paint.findViewById(R.id.drawing);
		paint.findViewById(R.id.draw_btn).performClick();
		// Each brush button opens its own size dialog; the latest dialog is the one just opened.
		ShadowDialog.getLatestDialog().findViewById(R.id.large_brush).performClick();
		paint.findViewById(R.id.erase_btn).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.small_brush).performClick();
		// The eraser's small size does not replace the last brush size, which keeps the large
		// pick.
		assertEquals(30F, drawing.getLastBrushSize(), 0F);
		paint.findViewById(R.id.new_btn).performClick();
		// Confirming New clears the drawing before it is saved.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		// Save turns the drawing into the first layer, selects it, and gives it the drawing view's
		// width.
		paint.findViewById(R.id.save_btn).performClick();
		SuperPhoto layer = (SuperPhoto) a.itemViews.get(0);
		assertSame(layer, a.selectedPhoto);
		assertEquals(drawing.getWidth(), bitmap(layer).getWidth());
	}

	@Test
	public void addPhotoAfterACancelledPick() throws Exception {
		ItemActivity_Start a = open();
		a.menuSwitch.performClick();
		row(a.menuList, ADD).performClick();
		IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		// A cancelled pick with no data adds no layer.
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertTrue(a.itemViews.isEmpty());

		row(a.menuList, ADD).performClick();
		pick = shadowOf(a).getNextStartedActivityForResult();
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo(40, 30)));
		// The picker dialog comes up only after the chosen picture has loaded.
		await(() -> ShadowDialog.getLatestDialog() instanceof DialogN_PickerImage);
		Dialog picker = ShadowDialog.getLatestDialog();
		picker.findViewById(R.id.textView1).performClick();
		// The third swatch's tag is the colour string that becomes the sample's background.
		View swatch = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.llColors)).getChildAt(2);
		swatch.performClick();
		assertEquals(Color.parseColor(swatch.getTag().toString()),
				((ColorDrawable) picker.findViewById(R.id.textView1).getBackground()).getColor());
		picker.findViewById(R.id.btnOk).performClick();
		// 40x30 inside the default 25 px border
		SuperPhoto layer = (SuperPhoto) a.itemViews.get(0);
		// Worked: 40 + 2 * 25 = 90 wide and 30 + 2 * 25 = 80 high.
		assertEquals(90, bitmap(layer).getWidth());
		assertEquals(80, bitmap(layer).getHeight());
	}

	@Test
	public void textBubbles() throws Exception {
		ItemActivity_Start a = open();
		a.menuSwitch.performClick();
		row(a.menuList, TEXT).performClick();
		// Choosing Text also checks the text toggle.
		assertTrue(a.textCheck.isChecked());
		String text = a.getString(R.string.Text);
		// The first open fills the bubble list later, so the title is awaited.
		await(() -> text.equals(a.toolTitle.getText().toString()));
		// One row per message entry.
		assertEquals(a.messages.size(), rows(a.hListView));
		row(a.hListView, 1).performClick();
		Dialog message = ShadowDialog.getLatestDialog();
		((EditText) message.findViewById(R.id.gridMessText)).setText("Hi");
		// Confirming the text adds a SuperPhoto layer.
		message.findViewById(R.id.gridMessOk).performClick();
		assertTrue(a.itemViews.get(0) instanceof SuperPhoto);
		// later opens show them at once
		row(a.menuList, EFFECT).performClick();
		row(a.menuList, TEXT).performClick();
		// No await here, since the list is already built.
		assertEquals(text, a.toolTitle.getText().toString());
	}

	@Test
	public void overlayAlphaAndMoreApps() throws Exception {
		ItemActivity_Start a = open();
		a.menuSwitch.performClick();
		row(a.menuList, OVERLAY).performClick();
		SeekBar alpha = (SeekBar) a.findViewById(R.id.sbAlPha);
		row(a.hListView, 2).performClick();
		// Entry 2 shows both the alpha image and its slider.
		assertEquals(VISIBLE, a.alphaView.getVisibility());
		assertEquals(VISIBLE, alpha.getVisibility());
		alpha.setProgress(100);
		// The slider's progress is used as the image alpha unchanged.
		assertEquals(100, a.alphaView.getImageAlpha());
		// the same entry again, or entry 0, turns it off
		row(a.hListView, 2).performClick();
		assertEquals(GONE, a.alphaView.getVisibility());
		// Entry 3 turns the alpha image on again, so entry 0 is shown to turn it off too.
		row(a.hListView, 3).performClick();
		row(a.hListView, 0).performClick();
		assertEquals(GONE, a.alphaView.getVisibility());

		row(a.menuList, MORE).performClick();
		assertMaketStarted(a);
	}

	@Test
	public void layersMoveAndReorder() throws Exception {
		ItemActivity_Start a = open();
		// Picks the first frame of the first tab, so the frame is layer 0 and the saved drawing
		// becomes layer 1.
		row(a.hListView, 0).performClick();
		await(() -> a.coverView.getVisibility() == GONE);
		a.menuSwitch.performClick();
		row(a.menuList, DRAW).performClick();
		idle();
		a.paintDialog.findViewById(R.id.save_btn).performClick();
		idle();
		SuperPhoto layer = (SuperPhoto) a.itemViews.get(1);
		// Starts on the layer's centre, so the down lands on it.
		float x = layer.getLeft() + layer.getWidth() / 2F, y = layer.getTop() + layer.getHeight() / 2F;
		touch(a.stage, x, y, ACTION_DOWN);
		touch(a.stage, x + 30, y + 20, ACTION_MOVE, ACTION_UP);
		// a second drag goes on from where the first left it
		touch(a.stage, x + 30, y + 20, ACTION_DOWN);
		touch(a.stage, x + 20, y + 20, ACTION_MOVE, ACTION_UP);
		// Worked: the first drag adds 30 and 20, the second adds -10 and 0, giving 20 and 20.
		assertEquals(20F, layer.getTranslationX(), 0F);
		assertEquals(20F, layer.getTranslationY(), 0F);

		// hold the layer's row, move it above the frame's and let go; the drop settles in 150 ms
		int[] row = new int[2];
		((ViewGroup) a.findViewById(R.id.layers)).getChildAt(1).getLocationOnScreen(row);
		View window = a.getWindow().getDecorView();
		touch(window, row[0] + 10, row[1] + 10, ACTION_DOWN);
		// Advancing the clock a second with the finger down makes the press a long press, which
		// starts the row drag.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		touch(window, row[0] + 10, 0, ACTION_MOVE, ACTION_UP);
		// A real sleep past the 150 ms settle, then idle runs the drop.
		SystemClock.sleep(200);
		idle();
		// The layer now sits first in both the item list and the container, with the frame after
		// it, and it stays selected.
		assertSame(layer, a.itemViews.get(0));
		assertSame(layer, a.container.getChildAt(0));
		assertSame(a.currentView, a.container.getChildAt(1));
		assertSame(layer, a.selectedPhoto);
	}

	@Test
	public void togglesAndPromptWithoutAPhoto() throws Exception {
		ItemActivity_Start a = start(null);
		// With no photo, only type and tabsPending are awaited, not the loading dialog.
		await(() -> a.type == 1 && !a.tabsPending);
		View tabArea = a.findViewById(R.id.tabArea);
		a.findViewById(R.id.bottomCheck).performClick();
		// Each click on bottomCheck toggles the bottom bar.
		assertEquals(GONE, a.bottomBar.getVisibility());
		a.findViewById(R.id.bottomCheck).performClick();
		assertEquals(VISIBLE, a.bottomBar.getVisibility());
		a.menuSwitch.performClick();
		assertEquals(GONE, tabArea.getVisibility());
		// frames on: menu off, the shown tab's frames back
		a.framesCheck.performClick();
		assertEquals(GONE, a.menuList.getVisibility());
		assertEquals(VISIBLE, tabArea.getVisibility());

		row(a.hListView, 0).performClick();
		// Picking a frame without a photo only shows the prompt.
		assertEquals(a.getString(R.string.PleaseSelectAPhoto), ShadowToast.getTextOfLatestToast());
		assertTrue(a.itemViews.isEmpty());
		// the prompt opens the menu, closing the frames
		assertEquals(VISIBLE, a.menuList.getVisibility());
		assertEquals(GONE, tabArea.getVisibility());
		saveButton(a).performClick();
		// Saving without a photo writes nothing and does not create the folder.
		assertFalse(new File(ComonCenter.getPhotoFolder(a)).exists());
	}

	@Test
	public void saveWritesAJpeg() throws Exception {
		ItemActivity_Start a = open();
		saveButton(a).performClick();
		File[] saved = new File(ComonCenter.getPhotoFolder(a)).listFiles();
		// One save gives one file in the folder.
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".jpg"));
		// Byte 1 of a JPEG is 0xD8, the second byte of its start-of-image marker.
		assertEquals((byte) 0xD8, Files.readAllBytes(saved[0].toPath())[1]);
		// The saved image has the stage's width.
		assertEquals(a.stage.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
	}
}
