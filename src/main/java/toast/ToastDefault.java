/*
 * Builds default-styled toasts from a string or a string resource; both overloads end in
 * ToastProvider's shared cached toast.
 */
package toast;

import android.content.Context;

public final class ToastDefault {
	
	public static ToastBase makeText(final Context hContext, final int iStringResId, final int iDuration) {
		return makeText(hContext, hContext.getResources().getString(iStringResId), iDuration);
	}
	
	public static ToastBase makeText(final Context hContext, final String sText, final int iDuration) {
		// While it is cached, the same instance comes back each time, so text and duration
		// overwrite those of earlier calls.
		final ToastBase hToast = ToastProvider.getToast(hContext, ToastProvider.TYPE_DEFAULT);
		hToast.setText(sText);
		hToast.setDuration(iDuration);
		return hToast;
	}
}
