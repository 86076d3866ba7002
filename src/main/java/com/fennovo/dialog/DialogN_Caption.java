package com.fennovo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennovo.funtion.PrefManager;
import com.fennovo.gridlib.R;

/**
 * Edits the text of a caption TextView, starting from its text, colour and alignment, with a
 * choice of colour, of alignment and of one of the given text sizes (sp; the choice is kept as
 * KEY_TEXTSIZE). The caption is marked selected while the dialog is open. OK shows the caption
 * and hands the edit field to the ReadyListener, which takes the text and style from it.
 */
public class DialogN_Caption extends Dialog implements View.OnClickListener {

	public interface ReadyListener {
		void onReady(EditText editText);
	}

	Activity activity;
	TextView textView;
	int[] sizes;
	ReadyListener readyListener;
	EditText editText;
	PrefManager prefManager;

	public DialogN_Caption(Activity activity, TextView textView, int[] sizes, ReadyListener readyListener) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
		this.textView = textView;
		this.sizes = sizes;
		this.readyListener = readyListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogn_caption);
		setCanceledOnTouchOutside(true);
		prefManager = new PrefManager(activity);
		editText = (EditText) findViewById(R.id.gridCaptionText);
		editText.setText(textView.getText());
		editText.setTextColor(textView.getTextColors());
		editText.setGravity(textView.getGravity());
		editText.setTypeface(textView.getTypeface());
		editText.setTextSize(prefManager.getInt("KEY_TEXTSIZE", 18));
		LinearLayout sizeRow = (LinearLayout) findViewById(R.id.gridCaptionSizes);
		for (int size : sizes) {
			Button button = new Button(activity);
			button.setText(String.valueOf(size));
			button.setTag(size);
			button.setOnClickListener(this);
			sizeRow.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1F));
		}
		findViewById(R.id.gridCaptionColor).setOnClickListener(this);
		findViewById(R.id.gridCaptionAlign).setOnClickListener(this);
		findViewById(R.id.gridCaptionOk).setOnClickListener(this);
		findViewById(R.id.gridCaptionCancel).setOnClickListener(this);
		textView.setSelected(true);
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof Integer) {
			int size = (Integer) v.getTag();
			prefManager.putInt("KEY_TEXTSIZE", size);
			editText.setTextSize(size);
		} else if (v.getId() == R.id.gridCaptionColor) {
			new DialogN_ColorPicker(activity, new DialogN_ColorPicker.ReadyListener() {

				@Override
				public void onReady(int color) {
					editText.setTextColor(color);
				}
			}).show();
		} else if (v.getId() == R.id.gridCaptionAlign) {
			// left, centre, right, left ...
			int gravity = editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
			if (gravity == Gravity.CENTER_HORIZONTAL)
				editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			else if (gravity == Gravity.RIGHT)
				editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			else
				editText.setGravity(Gravity.CENTER);
		} else if (v.getId() == R.id.gridCaptionOk) {
			textView.setVisibility(View.VISIBLE);
			readyListener.onReady(editText);
			dismiss();
		} else {
			dismiss();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// also when the dialog is cancelled with back or a touch outside
		textView.setSelected(false);
	}
}
