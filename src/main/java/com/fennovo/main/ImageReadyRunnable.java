/*
 * Runs on the UI thread once an image is ready: it arranges the activity's photo, overlay, paint,
 * frame, cover and border views, reveals the paint layer and closes the loading dialog.
 */
package com.fennovo.main;

import android.view.View;

import com.fennovo.funtion.ItemActivityManager;

class ImageReadyRunnable implements Runnable {

	final ImageReadyTask task;

	ImageReadyRunnable(final ImageReadyTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		ItemActivityManager.arrangeViews(task.async.activity.photoView, task.async.activity.overlayView,
				task.async.activity.paintLayout, task.async.activity.frameView, task.async.activity.coverView,
				task.async.activity.borderView);
		task.async.activity.paintLayout.setVisibility(View.VISIBLE);
		task.async.activity.loadingDialog.dismiss();
	}
}
