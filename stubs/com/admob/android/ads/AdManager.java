// Stand-in for the AdMob SDK's AdManager, which can't be had here: the one member the app calls.
package com.admob.android.ads;

public final class AdManager {
	public static void setInTestMode(final boolean bTestMode) {
		// The stand-in serves no ad, in test mode or not
	}
}
