/*
 * Timer-thread half of the delayed reload: hands ResumeTimerRunnable to the UI thread, then
 * cancels timer, which must be set before scheduling.
 */
package com.fennovo.main;

import java.util.Timer;
import java.util.TimerTask;

class ResumeTimerTask extends TimerTask {
	
	final ResumeCheckListener checkListener;
	Timer timer;
	
	ResumeTimerTask(ResumeCheckListener paramResumeCheckListener) {
	    this.checkListener = paramResumeCheckListener;
	}
	
	public void run() {
		checkListener.activity.runOnUiThread(new ResumeTimerRunnable(this));
		timer.cancel();
	}
}
