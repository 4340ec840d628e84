/*
 * The constructor records the process-wide handler that was in place and puts itself in its place.
 * uncaughtException then formats the device model, OS release, thread name and stack trace into a
 * share intent aimed at the crash address. Afterwards it forwards the same throwable to the
 * recorded handler, so that handler's own crash behaviour still follows.
 */
package helper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

/**
 * Becomes the uncaught-exception handler: offers the crash report by e-mail, then hands the crash
 * on to the handler it replaced. A handler already in place that is a CrashHandler is not chained.
 */
public final class CrashHandler implements UncaughtExceptionHandler {
	private final Activity m_hActivity;
	private final UncaughtExceptionHandler m_hDefaultHandler;

	public CrashHandler(final Activity hActivity) {
		m_hActivity = hActivity;

		final UncaughtExceptionHandler hCurrent = Thread.getDefaultUncaughtExceptionHandler();
		// Unwrapping keeps the chain one level deep. A second CrashHandler stores the first one's
		// saved handler, so one crash offers one report, not two.
		m_hDefaultHandler = (hCurrent instanceof CrashHandler)
				? ((CrashHandler) hCurrent).m_hDefaultHandler : hCurrent;

		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(final Thread hThread, final Throwable hThrowable) {
		try {
			final StringWriter hTrace = new StringWriter();
			hThrowable.printStackTrace(new PrintWriter(hTrace));

			final Intent hIntent = new Intent(Intent.ACTION_SEND);
			hIntent.setType("message/rfc822");
			hIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { Constants.EMAIL_CRASH });
			hIntent.putExtra(Intent.EXTRA_SUBJECT, "Crash report " + m_hActivity.getPackageName());
			hIntent.putExtra(Intent.EXTRA_TEXT, "Model: " + Build.MODEL + "\nAndroid: "
					+ Build.VERSION.RELEASE + "\nThread: " + hThread.getName() + "\n\n" + hTrace);
			hIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			m_hActivity.startActivity(Intent.createChooser(hIntent, "Send crash report")
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} catch (final RuntimeException e) {
			L.w("CrashHandler", "Unable to offer the crash report", e);
		}

		if (m_hDefaultHandler != null) {
			m_hDefaultHandler.uncaughtException(hThread, hThrowable);
		}
	}
}
