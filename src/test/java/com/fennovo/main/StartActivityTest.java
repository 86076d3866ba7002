/*
 * Checks that a launcher start of StartActivity shows its labels and a promoted app, and holds
 * waitFor, the polling helper that the other test classes import.
 */
package com.fennovo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fennovo.gridlib.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	/**
	 * Runs up to 200 rounds of idling the main looper and sleeping 20 ms, about 4 seconds; it
	 * returns without failing when time runs out, so callers assert again afterwards.
	 */
	static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	@Test
	public void startsFromLauncherWithLabelsAndPromotedApp() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.fennovo.funnycameraeffects", StartActivity.class.getName());
		StartActivity activity = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();

		assertEquals(activity.getString(R.string.Gallery),
				((TextView) activity.findViewById(R.id.tvwGallery)).getText().toString());
		assertEquals(activity.getString(R.string.PhotoGrid),
				((TextView) activity.findViewById(R.id.tvwGrid)).getText().toString());

		TextView title = (TextView) activity.findViewById(R.id.ad_title1);
		// Either app may be promoted here, so the title is checked against both.
		waitFor(() -> Arrays.asList("Sticker Box", "Color Splash").contains(title.getText().toString()));
		assertTrue(title.getText().toString(),
				Arrays.asList("Sticker Box", "Color Splash").contains(title.getText().toString()));
	}
}
