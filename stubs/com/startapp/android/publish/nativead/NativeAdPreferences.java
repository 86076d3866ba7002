// Stand-in for the ad service's native ad request settings: the setters chain and keep nothing,
// since the stand-in never loads an ad.
package com.startapp.android.publish.nativead;

public class NativeAdPreferences {

	public NativeAdPreferences setAdsNumber(int number) {
		return this;
	}

	public NativeAdPreferences setAutoBitmapDownload(boolean download) {
		return this;
	}

	public NativeAdPreferences setPrimaryImageSize(int size) {
		return this;
	}

	public NativeAdPreferences setSecondaryImageSize(int size) {
		return this;
	}
}
