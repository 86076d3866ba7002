package com.fennovo.funtion;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window settings of a screen: no title, fullscreen as saved under KEY_FULLSCREEN (on by default),
 * and the status bar colour.
 */
public class SettingManager {

	// Called before setContentView, since the title feature can only be changed then.
	public static void applySettings(Activity activity) {
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		applyFullscreen(activity);
	}

	// May be called at any time; DialogN_Setting calls it when the check box changes.
	public static void applyFullscreen(Activity activity) {
		boolean fullscreen = new PrefManager(activity).getBoolean("KEY_FULLSCREEN", true);
		if (fullscreen) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	// The status bar colour can be set from API 21 on; older devices keep theirs.
	public static void applyBarColor(Activity activity, int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = activity.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(color);
		}
	}
}
