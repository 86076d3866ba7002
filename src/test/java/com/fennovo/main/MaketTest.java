/*
 * Robolectric tests for promoted apps, covering both the start screen's ad panel and
 * MaketActivity's grid, checked against the icons and APK bytes kept under STAND_IN. install
 * registers a package with a launcher activity in the shadow package manager, start launches
 * StartActivity as the launcher would, and openMaket drives the recommend button through to a
 * loaded grid. CommonMaket.mainCenter is static and shared between tests, so it is cleared before
 * each one. Tests wait on views with StartActivityTest.waitFor, which gives up silently, and then
 * repeat the check as an assertion.
 */
package com.fennovo.main;

import static com.fennovo.main.StartActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennovo.collagelib.R;
import com.fennovo.data.ComonCenter;
import com.fennovo.maket.CommonMaket;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MaketTest {
	/**
	 * Folder, relative to the working directory, holding the icons/ and files/ that displayed
	 * bitmaps and downloaded bytes are compared against.
	 */
	private static final File STAND_IN = new File("stubs/maket");

	@Before
	public void noListYet() {
		// The field outlives a single test, so clearing it makes every test load the list itself;
		// the mcc001 test depends on this when it asserts the field is still null.
		CommonMaket.mainCenter = null;
	}

	/**
	 * Registers the package plus an activity named pkg + ".Main" with a MAIN/LAUNCHER filter, so a
	 * launch query for the package resolves; installedAppHasNoHotMarkAndTapStartsIt expects
	 * exactly that component.
	 */
	private static void install(String pkg) {
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		pm.installPackage(info);
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		pm.addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(main, filter);
	}

	private static StartActivity start() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.fennovo.funnycameraeffects", StartActivity.class.getName());
		// setup() runs create, start and resume, so the returned activity already has its views
		// built and shown.
		return Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
	}

	// The start screen's recommend button opens the promoted-apps screen; waits for the list's answer.
	private static MaketActivity openMaket() throws Exception {
		StartActivity start = start();
		start.findViewById(R.id.btnRecomand).performClick();
		// The recommend click only records an intent on the shadow; building MaketActivity from it
		// is what runs the screen, and reading the intent also removes it from the queue.
		MaketActivity maket = Robolectric.buildActivity(MaketActivity.class,
				shadowOf(start).getNextStartedActivity()).setup().get();
		View progress = maket.findViewById(R.id.progressBar1);
		waitFor(() -> progress.getVisibility() == View.GONE);
		GridView grid = (GridView) maket.findViewById(R.id.lvItem);
		// Passes either when no adapter was set (the unreadable-list case) or when every adapter
		// item has a child view, e.g. three items need three children, so callers can use
		// getChildAt safely.
		waitFor(() -> grid.getAdapter() == null || grid.getChildCount() == grid.getCount());
		return maket;
	}

	// The stand-in's icon once Picasso has put it in place of the placeholder.
	private static boolean showsIcon(ImageView view, String icon) {
		Drawable shown = view.getDrawable();
		// Anything other than a BitmapDrawable, such as a placeholder still showing, counts as not
		// loaded, so waitFor keeps polling.
		if (!(shown instanceof BitmapDrawable)) {
			return false;
		}
		Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
		// sameAs compares size, configuration and pixels, so only the exact file under
		// STAND_IN/icons matches.
		return bitmap.sameAs(BitmapFactory.decodeFile(new File(STAND_IN, "icons/" + icon).getPath()));
	}

	@Test
	public void startPanelShowsAdAppAndTapOpensItsStorePage() throws Exception {
		install("com.fennovo.stickerbox"); // an installed app is not advertised
		StartActivity start = start();
		TextView title = (TextView) start.findViewById(R.id.ad_title1);
		ImageView icon = (ImageView) start.findViewById(R.id.ad_img1);
		// StartActivityTest accepts either Sticker Box or Color Splash in the panel; with
		// stickerbox installed, only Color Splash is expected.
		waitFor(() -> showsIcon(icon, "colorsplash.png"));
		assertEquals("Color Splash", title.getText().toString());
		assertTrue(showsIcon(icon, "colorsplash.png"));

		start.findViewById(R.id.ad_panel1).performClick();
		Intent store = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.fennovo.colorsplash", store.getDataString());
	}

	@Test
	public void maketGridShowsAppsWithIconsTitlesAndHotMark() throws Exception {
		GridView grid = (GridView) openMaket().findViewById(R.id.lvItem);
		String[] titles = { "Photo Grid", "Sticker Box", "Color Splash" };
		String[] icons = { "photogrid.png", "stickerbox.png", "colorsplash.png" };
		assertEquals(3, grid.getChildCount());
		for (int i = 0; i < 3; i++) {
			View item = grid.getChildAt(i);
			ImageView icon = (ImageView) item.findViewById(R.id.img);
			// The lambda needs effectively final values, so icon and file are copied on each round
			// instead of reading icons[i] inside it.
			String file = icons[i];
			waitFor(() -> showsIcon(icon, file));
			assertEquals(titles[i], ((TextView) item.findViewById(R.id.name)).getText().toString());
			assertTrue(titles[i], showsIcon(icon, icons[i]));
			// only Photo Grid has priority 2
			assertEquals(titles[i], i == 0 ? View.VISIBLE : View.INVISIBLE,
					item.findViewById(R.id.view1).getVisibility());
		}
	}

	@Test
	public void maketTapDownloadsApkOrOpensStoreLink() throws Exception {
		MaketActivity maket = openMaket();
		GridView grid = (GridView) maket.findViewById(R.id.lvItem);

		// Position 2 is Color Splash; tapping it downloads the APK into Android/files on external
		// storage and ends with a toast.
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		File apk = new File(Environment.getExternalStorageDirectory() + "/Android/files/", "colorsplash.apk");
		// The toast signals that the download finished, so the bytes are read only after it
		// appears.
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertArrayEquals(Files.readAllBytes(new File(STAND_IN, "files/colorsplash.apk").toPath()),
				Files.readAllBytes(apk.toPath()));
		assertEquals(maket.getString(R.string.maket_downloaded, apk.getAbsolutePath()),
				ShadowToast.getTextOfLatestToast());
		Intent install = shadowOf(maket).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());

		// Position 1, Sticker Box, yields a web store link rather than a download.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent link = shadowOf(maket).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.fennovo.stickerbox", link.getDataString());
	}

	@Test
	public void installedAppHasNoHotMarkAndTapStartsIt() throws Exception {
		// With Photo Grid installed, its hot mark is hidden even though it has priority 2, and a
		// tap launches the activity that install registered.
		install("com.fennovo.photogrid");
		MaketActivity maket = openMaket();
		GridView grid = (GridView) maket.findViewById(R.id.lvItem);
		assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.view1).getVisibility());

		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent launch = shadowOf(maket).getNextStartedActivity();
		assertEquals(new ComponentName("com.fennovo.photogrid", "com.fennovo.photogrid.Main"),
				launch.getComponent());
	}

	// mcc001 (the test network) points the list's address where no list is
	@Test
	@Config(qualifiers = "mcc001")
	public void unreadableListShowsDefaultAppAndEmptyMaket() throws Exception {
		StartActivity start = start();
		TextView title = (TextView) start.findViewById(R.id.ad_title1);
		ImageView icon = (ImageView) start.findViewById(R.id.ad_img1);
		// Waits for the panel to fall back to ComonCenter's default title, then checks the gift
		// icon resource and that no list was kept.
		waitFor(() -> ComonCenter.getDefaultAppTitle().equals(title.getText().toString()));
		assertEquals(ComonCenter.getDefaultAppTitle(), title.getText().toString());
		assertEquals(R.drawable.ico_main_gift, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertNull(CommonMaket.mainCenter);

		start.findViewById(R.id.ad_panel1).performClick();
		assertEquals("market://details?id=" + ComonCenter.getDefaultAppId(),
				shadowOf(start).getNextStartedActivity().getDataString());

		// openMaket's grid wait passes here through its null-adapter branch.
		MaketActivity maket = openMaket();
		assertNull(((GridView) maket.findViewById(R.id.lvItem)).getAdapter());
	}
}
