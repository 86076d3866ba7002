package com.fennovo.main;

import android.widget.CompoundButton;

import java.util.Timer;

class ResumeCheckListener implements CompoundButton.OnCheckedChangeListener {

	final IItemActivity activity;
	
	ResumeCheckListener(IItemActivity itemActivity) {
	    this.activity = itemActivity;
	}
	
	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean checked) {
	    if (checked) {

	    	if (this.activity.skipNext) {
	    		// defer the reload once, by 600 ms
	    		ResumeTimerTask checker = new ResumeTimerTask(this);
	            // Timer runs the task on its own non-daemon thread. ResumeTimerTask hands the
	            // reload back to the UI thread, then cancels the timer so that thread ends.
	            Timer timer = new Timer(false);
	            checker.timer = timer;
	            timer.schedule(checker, 600L);
	            // Cleared at once, so only the next check is deferred.
	            this.activity.skipNext = false;
	        } else {
	        	
	        	this.activity.resetContent();
	        	// Type 0 falls back to defaultType; ResumeTimerRunnable applies the same rule.
	        	if (this.activity.type == 0) {
	        		this.activity.loadType(this.activity.defaultType);
	            } else {
	            	this.activity.loadType(this.activity.type);
	            }
	        }
	        // Runs immediately, even when the reload is deferred.
	        this.activity.updateMenu();
	    } else {
	    	this.activity.hideMenu();
	    }
	}

}
