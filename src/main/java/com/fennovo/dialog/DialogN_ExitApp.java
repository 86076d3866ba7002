/*
 * Keeps the activity it is shown over, because Yes ends that activity rather than only the dialog.
 */
package com.fennovo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fennovo.collagelib.R;

/**
 * Asks whether to leave the app. Yes finishes the activity; No only closes the dialog.
 */
public class DialogN_ExitApp extends Dialog {
	Activity activity;

	public DialogN_ExitApp(Activity activity) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogn_exitapp);
		// A touch outside closes the dialog the same way No does.
		setCanceledOnTouchOutside(true);
		((Button) findViewById(R.id.btnYes)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismissing first closes the dialog's window while its activity is still alive.
				dismiss();
				activity.finish();
			}
		});
		((Button) findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
