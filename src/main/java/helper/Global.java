/*
 * Static helpers for pausing a thread, reading a clock, reading a text file into one string, and
 * querying storage, telephony and connectivity state. Each method stands alone. The network
 * helpers take a Context to reach system services.
 */
package helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class Global {

	/**
	 * An interrupt ends the wait early. The exception is printed and not rethrown, so the thread's
	 * interrupt flag stays cleared.
	 */
	public static void sleep(final int iAmount) {

		try {
			Thread.sleep(iAmount);
		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}

	public static boolean isSDCardAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * Milliseconds since boot, not counting deep sleep, so it suits measuring intervals but is not
	 * wall-clock time.
	 */
	public static long getCurrentTime() {
		return SystemClock.uptimeMillis();
	}

	public static String readFile(final String sFilename) {

		BufferedReader hReader = null;

		try {
			final StringBuilder sbData = new StringBuilder(4096);

			hReader = new BufferedReader(new FileReader(sFilename));

			while (true) {
				final String sLine = hReader.readLine();

				if (sLine == null) {
					break;
				} else {
					// Line breaks are dropped: a file with the lines ab and cd comes back as abcd.
					sbData.append(sLine);
				}
			}

			return sbData.toString();

		} catch (final IOException e) {
			// An IO failure surfaces as an unchecked exception naming the file. The finally block
			// still closes the reader when one was opened.
			throw new RuntimeException("Unable to read " + sFilename, e);
		} finally {
			if (hReader != null) {
				try {
					hReader.close();
				} catch (final IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static int getNetworkType(final Context context) {
		final TelephonyManager hTelManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return hTelManager.getNetworkType();
	}

	public static String getNetworkTypeAsString(final Context context) {

		final ConnectivityManager hConnectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo hNetworkInfo = hConnectivity.getActiveNetworkInfo();

		// Gives results such as MOBILE|EDGE; with no active network the result is UNKNOWN.
		return hNetworkInfo == null ? "UNKNOWN" : hNetworkInfo.getTypeName() + "|" + hNetworkInfo.getSubtypeName();
	}

	public static String getDeviceSerialNumber(final Context context) {
		final TelephonyManager hTelManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return hTelManager.getDeviceId();
	}

	public static boolean isSlowNetworkActive(final Context context) {

		boolean bIsSlow = false;

		final ConnectivityManager hConnectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo hNetworkInfo = hConnectivity.getActiveNetworkInfo();

		if (hNetworkInfo != null) {
			final int iType = hNetworkInfo.getType();
			final int iSubType = hNetworkInfo.getSubtype();

			// Only a non-Wi-Fi network on EDGE or GPRS counts as slow; with no active network the
			// method returns false.
			if (iType != ConnectivityManager.TYPE_WIFI && (iSubType == TelephonyManager.NETWORK_TYPE_EDGE || iSubType == TelephonyManager.NETWORK_TYPE_GPRS)) {
				bIsSlow = true;
			}
		}

		return bIsSlow;
	}
}
