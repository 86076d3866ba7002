/*
 * Shows a five-button rating prompt. The first three buttons lead to feedback, and the last two
 * open the app's rating page and store KEY_RATE as true. Either path calls the optional
 * ReadyListener, then dismisses.
 */
package com.fennovo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.fennovo.collagelib.R;
import com.fennovo.funtion.PrefManager;
import com.fennovo.maket.CommonMaket;

public class DialogN_Review extends Dialog {

	public interface ReadyListener {
		void onFeedback();

		void onRated();
	}

	Activity activity;
	ReadyListener readyListener;

	/**
	 * The constructor leaves readyListener unset, so each click handler checks it for null.
	 */
	public DialogN_Review(Activity activity) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogn_rate);
		setCanceledOnTouchOutside(true);
		Button s1 = (Button) findViewById(R.id.s1);
		Button s2 = (Button) findViewById(R.id.s2);
		Button s3 = (Button) findViewById(R.id.s3);
		Button s4 = (Button) findViewById(R.id.s4);
		Button s5 = (Button) findViewById(R.id.s5);
		Animation mAnimation = AnimationUtils.loadAnimation(activity,
				R.anim.scale_out_repeat);
		// Only s5 runs the animation loaded from R.anim.scale_out_repeat.
		s5.startAnimation(mAnimation);
		View.OnClickListener offReviewListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (readyListener != null) {
					readyListener.onFeedback();
				}
				dismiss();
			}
		};
		View.OnClickListener rateListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommonMaket.rateApp(activity);
				PrefManager prefs = new PrefManager(activity);
				// The preference is written before the listener runs, so onRated already finds
				// KEY_RATE set to true.
				prefs.putBoolean("KEY_RATE", true);
				Toast.makeText(activity, "Thank you so much",
						Toast.LENGTH_LONG).show();
				if (readyListener != null) {
					readyListener.onRated();
				}
				dismiss();
			}
		};
		// s1 to s3 share the feedback handler, and s4 and s5 share the rate handler.
		s1.setOnClickListener(offReviewListener);
		s2.setOnClickListener(offReviewListener);
		s3.setOnClickListener(offReviewListener);
		s4.setOnClickListener(rateListener);
		s5.setOnClickListener(rateListener);
		TextView title = (TextView) findViewById(R.id.title);
		// The title is built at runtime from the app_name string.
		title.setText("Love " + activity.getString(R.string.app_name));
	}

}
