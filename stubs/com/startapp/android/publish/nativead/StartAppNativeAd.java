// Stand-in for the ad service's native ad: never delivers an ad.
package com.startapp.android.publish.nativead;

import android.content.Context;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {

	public StartAppNativeAd(Context context) {
	}

	/** Answers at once that no ad was received; returns false, as no request is made. */
	public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
		listener.onFailedToReceiveAd(this);
		return false;
	}

	/** Always empty. */
	public ArrayList<NativeAdDetails> getNativeAds() {
		return new ArrayList<NativeAdDetails>();
	}
}
