package com.fennovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * One photo or sticker layer of an editor screen. The screen moves it in its onTouch.
 */
public class SuperPhoto extends ImageView {

	public SuperPhoto(Context context) {
		super(context);
	}

	public SuperPhoto(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
