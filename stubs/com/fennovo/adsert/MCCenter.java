// Stand-in for the ad service's setup: there is no ad service, so init and resume only log that.
package com.fennovo.adsert;

import android.app.Activity;
import android.util.Log;

public class MCCenter {

	private static final String TAG = "MCCenter";

	public static void init(Activity activity) {
		Log.i(TAG, "init: no ad service in this build");
	}

	public static void resume() {
		Log.i(TAG, "resume: no ad service in this build");
	}
}
