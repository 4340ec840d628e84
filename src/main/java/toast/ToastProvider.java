/*
 * Creates and caches one styled ToastBase per type key, keeping each behind a SoftReference so the
 * collector may drop it and the next request rebuilds it. ToastDefault, ToastError and ToastTitle
 * all obtain their toast here, then set text on the shared instance.
 */
package toast;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Toast;

import com.cydazo.dicewars.beta.R;

import helper.Font;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class ToastProvider {
	
	private final static int TEXT_COLOR_DEFAULT = Color.WHITE;
	private final static int TEXT_COLOR_ERROR   = Color.WHITE;
	private final static int TEXT_COLOR_TITLE   = Color.WHITE;
	
	public static final int TYPE_DEFAULT = 0;
	public static final int TYPE_ERROR   = 1;
	public static final int TYPE_TITLE   = 2;
	
	/**
	 * Keyed by TYPE_ constant; a key stays mapped even after its referent has been cleared.
	 */
	private static HashMap<Integer, SoftReference<ToastBase>> m_arrCache = new HashMap<Integer, SoftReference<ToastBase>>();
	
	public static final ToastBase getToast(final Context hContext, final int iType) {
		final SoftReference<ToastBase> srToast = m_arrCache.get(iType);
		if (srToast != null) {
			final ToastBase hToast = srToast.get();
			// A hit ignores hContext and returns the toast that was built with the first call's
			// context.
			if (hToast != null) return hToast;
		}
		
		ToastBase hToast;
		switch (iType) {
			case ToastProvider.TYPE_DEFAULT:
				hToast = new ToastBase(hContext, R.drawable.background_toast_default);
				hToast.setTextColor(TEXT_COLOR_DEFAULT);
				break;
				
			case ToastProvider.TYPE_ERROR:
				hToast = new ToastBase(hContext, R.drawable.background_toast_error);
				hToast.setTextColor(TEXT_COLOR_ERROR);
				break;
				
			case ToastProvider.TYPE_TITLE:
				hToast = new ToastBase(hContext, R.drawable.background_toast_title);
				hToast.setTextColor(TEXT_COLOR_TITLE);
				hToast.setGravity(Gravity.TOP | Gravity.RIGHT, 0, 0);
				hToast.setDuration(Toast.LENGTH_SHORT);
				break;
				
			// Any key other than the three TYPE_ values throws.
			default: throw new RuntimeException("Invalid type");
		}
		hToast.setTextSize(Font.getSizeToast());
		
		m_arrCache.put(iType, new SoftReference<ToastBase>(hToast));
		return hToast;
	}
}
