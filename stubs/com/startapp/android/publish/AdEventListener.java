// Stand-in for the ad service's ad listener: the stand-in only ever calls onFailedToReceiveAd.
package com.startapp.android.publish;

public interface AdEventListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
