// Stand-in for the ad service's native ad details: the stand-in never makes one.
package com.startapp.android.publish.nativead;

import android.content.Context;

public interface NativeAdDetails {
	String getTitle();

	String getDescription();

	String getImageUrl();

	String getSecondaryImageUrl();

	void sendImpression(Context context);

	void sendClick(Context context);
}
