/*
 * Wraps one Toast per instance with a custom background, white localized text and top-right
 * placement; makeText only swaps the message and returns that same Toast, so one instance reuses
 * one toast for every message.
 */
package toast;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cydazo.dicewars.beta.R;

import helper.Font;

public final class ToastGame {
	
	private final static int TEXT_COLOR = Color.WHITE;
	
	private final Toast m_hToast;
	private final TextView m_tvText;

	public ToastGame(final Context hContext, final int iBackgroundRessource) {
		m_hToast = new Toast(hContext);
		
		final View hView = LayoutInflater.from(hContext).inflate(R.layout.toast_base, null);
		hView.setBackgroundResource(iBackgroundRessource);
		m_hToast.setView(hView);
		// The duration is fixed at short for this instance; makeText never changes it.
		m_hToast.setDuration(Toast.LENGTH_SHORT);
		
		// Init text, text size, etc
		m_tvText = ((TextView) hView.findViewById(R.id.m_tvToastBase));
		m_tvText.setTypeface(Font.localized(hContext));
		m_tvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeToast());
		m_tvText.setTextColor(TEXT_COLOR);
        
		// Set toast position
		m_hToast.setGravity(Gravity.TOP | Gravity.RIGHT, 0, 0);
    }
	
    /**
     * The caller must call show() on the result; a later call changes the text of this same Toast.
     */
    public Toast makeText(final String sMessage) {
    	m_tvText.setText(sMessage);
    	return m_hToast;
    }
}
