package com.fennovo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.fennovo.collagelib.R;

/**
 * A spinner with a message, shown while something loads. The caller dismisses it.
 */
public class DialogN_Loading extends Dialog {
	int message = R.string.Loading;
	TextView messageView;

	public DialogN_Loading(Activity activity) {
		super(activity, R.style.DialogTheme);
		setCanceledOnTouchOutside(false);
	}

	public void setMessage(int message) {
		this.message = message;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogn_loading);
		messageView = (TextView) findViewById(R.id.tvwMessage);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The dialog is reused, so the message given before each show() is put in here.
		messageView.setText(message);
	}
}
