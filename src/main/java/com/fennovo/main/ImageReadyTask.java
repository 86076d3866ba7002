/*
 * Timer task that posts an ImageReadyRunnable onto the activity's UI thread, because a Timer runs
 * its tasks on a background thread.
 */
package com.fennovo.main;

import java.util.TimerTask;

class ImageReadyTask extends TimerTask {

	final IItemActivity.ImageFileAsync2 async;

	ImageReadyTask(final IItemActivity.ImageFileAsync2 async) {
		this.async = async;
	}

	@Override
	public void run() {
		async.activity.runOnUiThread(new ImageReadyRunnable(this));
	}
}
