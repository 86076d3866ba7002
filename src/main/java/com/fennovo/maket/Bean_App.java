package com.fennovo.maket;

/**
 * The primary or secondary app of the promoted-apps list, which sticker links marked for it open.
 */
public class Bean_App {
	private String packageName;

	public Bean_App(String packageName) {
		this.packageName = packageName;
	}

	public String getPackageName() {
		return packageName;
	}
}
