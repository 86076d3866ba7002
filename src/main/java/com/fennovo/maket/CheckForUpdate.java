package com.fennovo.maket;

import android.app.Activity;

import net.sjava.advancedasynctask.AdvancedAsyncTask;
import net.sjava.advancedasynctask.AdvancedAsyncTaskCancelTimer;
import net.sjava.advancedasynctask.QueuePriority;
import net.sjava.advancedasynctask.ThreadPriority;

/**
 * Loads the promoted-apps list in the background and answers on the UI thread: onSuccess with the
 * list, or onFailure(null) when it could not be read.
 */
public class CheckForUpdate extends AdvancedAsyncTask<String, Void, AppMainCenter> {

	public interface ReadyListener {
		void onSuccess(AppMainCenter appMainCenter);

		void onFailure(AppMainCenter appMainCenter);
	}

	Activity activity;
	ReadyListener readyListener;

	public CheckForUpdate(Activity activity, ReadyListener readyListener,
			AdvancedAsyncTaskCancelTimer cancelTimer) {
		super(QueuePriority.MEDIUM, ThreadPriority.MEDIUM, cancelTimer);
		this.activity = activity;
		this.readyListener = readyListener;
	}

	@Override
	protected AppMainCenter doInBackground() {
		return new CommonMaket().load(activity);
	}

	@Override
	protected void onPostExecute(AppMainCenter result) {
		if (result != null) {
			readyListener.onSuccess(result);
		} else {
			readyListener.onFailure(null);
		}
	}
}
