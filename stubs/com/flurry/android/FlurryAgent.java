// Stand-in for the Flurry analytics SDK, which can't be had here: the members the app calls,
// each logging what it is given. Nothing is sent anywhere.
package com.flurry.android;

import java.util.Map;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	public static void onStartSession(final Context hContext, final String sApiKey) {
		Log.i(TAG, "start session " + hContext.getClass().getSimpleName());
	}

	public static void onEndSession(final Context hContext) {
		Log.i(TAG, "end session " + hContext.getClass().getSimpleName());
	}

	public static void onEvent(final String sEvent) {
		Log.i(TAG, "event " + sEvent);
	}

	public static void onEvent(final String sEvent, final Map<String, String> hParams) {
		Log.i(TAG, "event " + sEvent + " " + hParams);
	}

	public static void setVersionName(final String sVersionName) {
		Log.i(TAG, "version " + sVersionName);
	}

	public static void setUserId(final String sUserId) {
		Log.i(TAG, "user " + sUserId);
	}

	public static void setCaptureUncaughtExceptions(final boolean bCapture) {
		Log.i(TAG, "capture uncaught exceptions " + bCapture);
	}
}
