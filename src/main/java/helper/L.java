/*
 * Writes log lines through android.util.Log under one fixed tag. Each message is prefixed with the
 * device model and the caller's tag, joined by '|'. Verbose output appears only when
 * Constants.DEBUG is set, and the single-argument overloads pass an empty caller tag.
 */
package helper;

import android.os.Build;
import android.util.Log;

public final class L
{
	public static void v(String sTag, String sMsg)
	{
		if(Constants.DEBUG)
		{
			// With tag "Net" and message "up", the text reads "<model>|Net|up".
			Log.v("DICE_WARS", Build.MODEL + "|" + sTag + "|" + sMsg);
		}
	}

	public static void i(String sTag, String sMsg)
	{
		Log.i("DICE_WARS", Build.MODEL + "|" + sTag + "|" + sMsg);
	}

	public static void w(String sTag, String sMsg)
	{
		Log.w("DICE_WARS", Build.MODEL + "|" + sTag + "|" + sMsg);
	}

	public static void w(String sTag, String sMsg, Throwable hThrowable)
	{
		Log.w("DICE_WARS", Build.MODEL + "|" + sTag + "|" + sMsg, hThrowable);
	}

	public static void e(String sTag, String sMsg)
	{
		Log.e("DICE_WARS", Build.MODEL + "|" + sTag + "|" + sMsg);
	}

	public static void e(String sTag, String sMsg, Throwable hThrowable)
	{
		Log.e("DICE_WARS", Build.MODEL + "|" + sTag + "|" + sMsg, hThrowable);
	}

	/**
	 * The DEBUG check is repeated inside v(String, String), so a false flag returns before
	 * delegating.
	 */
	public static void v(String sMsg)
	{
		if(Constants.DEBUG)
		{
			v("", sMsg);
		}
	}

	public static void i(String sMsg)
	{
		i("", sMsg);
	}

	public static void w(String sMsg)
	{
		w("", sMsg);
	}

	public static void w(String sMsg, Throwable hThrowable)
	{
		w("", sMsg, hThrowable);
	}

	public static void e(String sMsg)
	{
		e("", sMsg);
	}

	public static void e(String sMsg, Throwable hThrowable)
	{
		e("", sMsg, hThrowable);
	}
}
