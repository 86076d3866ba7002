package com.fennovo.maket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Starts a promoted app when it is installed; otherwise opens where to get it (CommonMaket.openLink:
 * a link as it is, a package name as its store page).
 */
public class Installer {
	Activity activity;

	public Installer(Activity activity) {
		this.activity = activity;
	}

	public void install(String packageName, String link) {
		openApp(packageName, link);
	}

	public void openApp(String packageName, String link) {
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			activity.startActivity(intent);
		} else {
			CommonMaket.openLink(activity, link);
		}
	}

	public static boolean isInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
