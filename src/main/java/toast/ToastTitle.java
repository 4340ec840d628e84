/*
 * Builds top-right title toasts from text or a string resource using ToastProvider's shared
 * TYPE_TITLE toast.
 */
package toast;

import android.content.Context;

public final class ToastTitle {
	
	public static ToastBase makeText(final Context hContext, final int iStringResId) {
		return makeText(hContext, hContext.getResources().getString(iStringResId));
	}
	
	public static ToastBase makeText(final Context hContext, final String sText) {
		final ToastBase hToast = ToastProvider.getToast(hContext, ToastProvider.TYPE_TITLE);
		// The duration is left alone, so it stays short as set when the toast was created.
		hToast.setText(sText);
		return hToast;
	}
}
