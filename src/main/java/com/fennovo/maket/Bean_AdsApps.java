package com.fennovo.maket;

/**
 * One promoted app. The icon URL and the link are absolute; the link is a store or web page, a
 * file to download (".apk"), or the package name itself when the list gives no link.
 */
public class Bean_AdsApps {
	private String title;
	private String packageName;
	private String link;
	private String iconUrl;
	// 2 and above mark a hot app
	private int priority;

	public Bean_AdsApps(String title, String packageName, String link, String iconUrl, int priority) {
		this.title = title;
		this.packageName = packageName;
		this.link = link;
		this.iconUrl = iconUrl;
		this.priority = priority;
	}

	public String getTitle() {
		return title;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getLink() {
		return link;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getPriority() {
		return priority;
	}
}
