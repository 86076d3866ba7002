package com.fennovo.funtion;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.fennovo.gridlib.R;

/**
 * A badge at the end of the start screen's recommend button. It shows until the user opens the
 * promoted apps once; clear stores that in KEY_RECOMAND_SEEN.
 */
public class IconAppAlert {
	static final String KEY_SEEN = "KEY_RECOMAND_SEEN";

	public static void show(Activity activity) {
		if (!new PrefManager(activity).getBoolean(KEY_SEEN, false)) {
			setBadge(activity, activity.getResources().getDrawable(R.drawable.maket_badge));
		}
	}

	public static void clear(Activity activity) {
		new PrefManager(activity).putBoolean(KEY_SEEN, true);
		setBadge(activity, null);
	}

	// The button's other compound drawables are kept.
	private static void setBadge(Activity activity, Drawable badge) {
		TextView button = (TextView) activity.findViewById(R.id.btnRecomand);
		Drawable[] drawables = button.getCompoundDrawables();
		button.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], badge, drawables[3]);
	}
}
