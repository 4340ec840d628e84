/*
 * A Toast subclass whose look comes from an inflated layout with a chosen background drawable;
 * text, colour and size all go to that layout's TextView, not to a platform default view.
 */
package toast;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cydazo.dicewars.beta.R;

public final class ToastBase extends Toast {
	
	private final TextView m_tvText;
	
	public ToastBase(final Context hContext, final int iBackGroundDrawableId) {
		super(hContext);
		
		final View vDefault = LayoutInflater.from(hContext).inflate(R.layout.toast_base, null);
		vDefault.setBackgroundResource(iBackGroundDrawableId);
		m_tvText = (TextView) vDefault.findViewById(R.id.m_tvToastBase);
		this.setView(vDefault);
	}
	
	/**
	 * The size is read as density-independent pixels, so 14 gives 14dp.
	 */
	public void setTextSize(final int iTextSize) {
		m_tvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, iTextSize);
	}
	
	public void setTextColor(final int iColor) {
		m_tvText.setTextColor(iColor);
	}
	
	@Override
	public void setText(final CharSequence sText) {
		m_tvText.setText(sText);
	}
}
