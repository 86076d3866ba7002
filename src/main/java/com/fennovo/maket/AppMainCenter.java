package com.fennovo.maket;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The promoted-apps list as loaded by CommonMaket: the apps for the ad panels, the apps of the
 * promoted-apps screen, and the primary and secondary app.
 */
public class AppMainCenter {
	private List<Bean_AdsApps> adsApps;
	private List<Bean_AdsApps> apps;
	private Bean_App primaryApp;
	private Bean_App secondaryApp;

	public AppMainCenter(List<Bean_AdsApps> adsApps, List<Bean_AdsApps> apps, Bean_App primaryApp,
			Bean_App secondaryApp) {
		this.adsApps = adsApps;
		this.apps = apps;
		this.primaryApp = primaryApp;
		this.secondaryApp = secondaryApp;
	}

	/**
	 * The ad apps worth showing on this device: neither this app nor one already installed. May be
	 * empty.
	 */
	public List<Bean_AdsApps> getAdsApps(Context context) {
		List<Bean_AdsApps> list = new ArrayList<Bean_AdsApps>();
		for (Bean_AdsApps app : adsApps) {
			if (!app.getPackageName().equals(context.getPackageName())
					&& !Installer.isInstalled(context, app.getPackageName())) {
				list.add(app);
			}
		}
		return list;
	}

	/**
	 * Every app of the promoted-apps screen but this one; installed apps stay, the screen marks
	 * them itself.
	 */
	public List<Bean_AdsApps> getApps(Context context) {
		List<Bean_AdsApps> list = new ArrayList<Bean_AdsApps>();
		for (Bean_AdsApps app : apps) {
			if (!app.getPackageName().equals(context.getPackageName())) {
				list.add(app);
			}
		}
		return list;
	}

	public Bean_App getPrimaryApp() {
		return primaryApp;
	}

	public Bean_App getSecondaryApp() {
		return secondaryApp;
	}
}
