/*
 * Runs on the UI thread after the 600 ms delay: clears content, then loads the activity's type, or
 * defaultType when type is 0.
 */
package com.fennovo.main;

class ResumeTimerRunnable implements Runnable {
	final ResumeTimerTask timerTask;
	
	ResumeTimerRunnable(ResumeTimerTask paramResumeTimerTask) {
	    this.timerTask = paramResumeTimerTask;
	}
	
	public void run() {
		timerTask.checkListener.activity.resetContent();
		if (timerTask.checkListener.activity.type == 0) {
			timerTask.checkListener.activity.loadType(timerTask.checkListener.activity.defaultType);
	    } else {
	        timerTask.checkListener.activity.loadType(timerTask.checkListener.activity. type);
	    }
	}
}
