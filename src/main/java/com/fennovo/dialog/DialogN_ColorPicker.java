package com.fennovo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fennovo.collagelib.R;

/**
 * A row of colour swatches. Each swatch carries its colour as android:tag; tapping one hands the
 * colour to the listener and closes the dialog.
 */
public class DialogN_ColorPicker extends Dialog {
	public interface ReadyListener {
		void onReady(int color);
	}

	Activity activity;
	ReadyListener readyListener;

	public DialogN_ColorPicker(Activity activity, ReadyListener readyListener) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
		this.readyListener = readyListener;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogn_colorpicker);
		setCanceledOnTouchOutside(true);
		View.OnClickListener swatchListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				readyListener.onReady(Color.parseColor(v.getTag().toString()));
				dismiss();
			}
		};
		LinearLayout colors = (LinearLayout) findViewById(R.id.llColors);
		for (int i = 0; i < colors.getChildCount(); i++) {
			colors.getChildAt(i).setOnClickListener(swatchListener);
		}
	}
}
