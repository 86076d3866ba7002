package com.fennovo.bean;

/**
 * A picture entry drawn from resources: a small preview, the full drawable and the colour of the
 * text written on it (message bubbles, borders).
 */
public class Bean_Mess {
	private int preview;
	private int resId;
	private int textColor;

	public Bean_Mess(int preview, int resId, int textColor) {
		this.preview = preview;
		this.resId = resId;
		this.textColor = textColor;
	}

	public int getPreview() {
		return preview;
	}

	public int getResId() {
		return resId;
	}

	public int getTextColor() {
		return textColor;
	}
}
