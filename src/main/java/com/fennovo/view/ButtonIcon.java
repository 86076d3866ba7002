package com.fennovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A tool button of the paint dialog.
 */
public class ButtonIcon extends Button {

	public ButtonIcon(Context context) {
		super(context);
	}

	public ButtonIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
