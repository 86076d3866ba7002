/*
 * Opens the settings dialog from the start screen and hands it the caller's ReadyListener.
 */
package com.fennovo.funtion;

import android.app.Activity;
import android.view.View;

import com.fennovo.dialog.DialogN_Setting;

/**
 * The start screen's menu: the settings dialog.
 */
public class MainActivityManager {

	public static void showMenu(Activity activity, View view, DialogN_Setting.ReadyListener readyListener) {
		// A new dialog is built and shown on each call.
		new DialogN_Setting(activity, readyListener).show();
	}
}
