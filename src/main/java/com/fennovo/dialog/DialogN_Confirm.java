/*
 * A two-button question whose message and button labels are string resource ids held in fields.
 * onCreate reads them once, on the first show(), so setters called after that do not change a
 * dialog already built. Only Yes calls the listener.
 */
package com.fennovo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fennovo.collagelib.R;

/**
 * Yes/No question. Yes tells the listener onYes() and then afterYes() and closes; No only
 * closes. Message and button texts are set before show().
 */
public class DialogN_Confirm extends Dialog {
	public interface ReadyListener {
		void a();

		void b();

		void onYes();

		void afterYes();

		void e();

		void f();
	}

	Activity activity;
	ReadyListener readyListener;
	/**
	 * A string resource id with no default, so setMessage is called before the first show().
	 */
	int message;
	int yesText = R.string.Yes, noText = R.string.No;

	public DialogN_Confirm(Activity activity, ReadyListener readyListener) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
		this.readyListener = readyListener;

	}

	public void setMessage(int message) {
		this.message = message;
	}

	public void setYesText(int yesText) {
		this.yesText = yesText;
	}

	public void setNoText(int noText) {
		this.noText = noText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogn_confirm);
		((TextView) findViewById(R.id.tvwMessage)).setText(message);
		Button yes = (Button) findViewById(R.id.btnYes);
		Button no = (Button) findViewById(R.id.btnNo);
		yes.setText(yesText);
		no.setText(noText);
		yes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// onYes runs before afterYes, and both run before dismiss, so the dialog is still
				// showing while they run.
				readyListener.onYes();
				readyListener.afterYes();
				dismiss();
			}
		});
		no.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// No calls no listener method.
				dismiss();
			}
		});
	}
}
