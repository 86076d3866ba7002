package com.fennovo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;

import com.fennovo.bean.Bean_Mess;
import com.fennovo.gridlib.R;

/**
 * Lets the user type a text into a message bubble. OK draws the bubble with the text, in the
 * bubble's text colour and the given typeface, onto a new bitmap for the ReadyListener.
 */
public class DialogN_Message extends Dialog implements View.OnClickListener {

	public interface ReadyListener {
		void onReady(Bitmap bitmap);
	}

	private static final int WIDTH = 480;
	private static final int PADDING = 60;

	Activity activity;
	ReadyListener readyListener;
	Bean_Mess mess;
	Typeface style;
	EditText editText;

	public DialogN_Message(Activity activity, ReadyListener readyListener, Bean_Mess mess, Typeface style) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
		this.readyListener = readyListener;
		this.mess = mess;
		this.style = style;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogn_message);
		setCanceledOnTouchOutside(true);
		editText = (EditText) findViewById(R.id.gridMessText);
		editText.setBackgroundResource(mess.getResId());
		editText.setTextColor(mess.getTextColor());
		editText.setTypeface(style);
		findViewById(R.id.gridMessOk).setOnClickListener(this);
		findViewById(R.id.gridMessCancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.gridMessOk)
			readyListener.onReady(draw(editText.getText().toString()));
		dismiss();
	}

	/**
	 * The bubble fills the bitmap; the text is centred in it, wrapped to the bubble's width. The
	 * bitmap is 4:3, or taller when the text needs it.
	 */
	private Bitmap draw(String text) {
		TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(mess.getTextColor());
		paint.setTextSize(40F);
		paint.setTypeface(style);
		StaticLayout layout = new StaticLayout(text, paint, WIDTH - 2 * PADDING, Layout.Alignment.ALIGN_CENTER, 1F, 0F, false);
		int height = Math.max(layout.getHeight() + 2 * PADDING, WIDTH * 3 / 4);
		Bitmap bitmap = Bitmap.createBitmap(WIDTH, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Drawable bubble = activity.getResources().getDrawable(mess.getResId());
		bubble.setBounds(0, 0, WIDTH, height);
		bubble.draw(canvas);
		canvas.translate(PADDING, (height - layout.getHeight()) / 2F);
		layout.draw(canvas);
		return bitmap;
	}
}
