// Stand-in for the ad service's ad: the type its ad listener is told about. It never holds an ad.
package com.startapp.android.publish;

public class Ad {
}
