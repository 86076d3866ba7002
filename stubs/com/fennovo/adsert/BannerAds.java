// Stand-in for the ad service's banner: a hidden view that never shows an ad and tells its
// listener so.
package com.fennovo.adsert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BannerAds extends View {

	public interface ReadyListener {
		void onAdLoaded();

		void onAdFailed();
	}

	private ReadyListener readyListener;

	public BannerAds(Context context) {
		super(context);
	}

	public BannerAds(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setReadyListener(ReadyListener listener) {
		readyListener = listener;
	}

	/** Hides the banner and reports that no ad came. */
	public void loadAd() {
		setVisibility(GONE);
		if (readyListener != null) {
			readyListener.onAdFailed();
		}
	}
}
