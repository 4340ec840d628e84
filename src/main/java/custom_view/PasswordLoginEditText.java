/*
 * A login password field that shows a row of asterisks when a password is stored and saving is
 * enabled in the options. The text watcher passes null to Credentials.setPasswort as soon as the
 * text changes while a password is stored. Typing, deleting or replacing the placeholder therefore
 * drops the stored password.
 */
package custom_view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import cfg.Credentials;
import cfg.Options;

/**
 * Eingabe des Passworts, welches bereits eingetragen wurde
 */
public final class PasswordLoginEditText extends PasswordEditText
{
	private Context m_hContext;

	private final TextWatcher m_hPasswordWatcher = new TextWatcher()
	{
		@Override
		public void onTextChanged(CharSequence hCharSequence, int iStart, int iBefore, int iCount)
		{
			// onTextChanged runs for every edit, so the stored-password check happens on each one.
			if (Credentials.getPassword(m_hContext) != null)
			{
				Credentials.setPasswort(m_hContext, null);
			}
		}

		@Override public void beforeTextChanged(CharSequence hCharSequence, int iStart, int iCount, int iAfter) { }
		@Override public void afterTextChanged(Editable hText) { }
	};
	
	public PasswordLoginEditText(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);
		
		m_hContext = hContext;

		// The placeholder is set before the watcher is attached, so filling it in here does not
		// trigger the clearing logic.
		if (Options.isSavePasswordEnable(hContext) && !TextUtils.isEmpty(Credentials.getPassword(hContext)))
		{
			setText("********");
		}
		else
		{
			setText(null);
		}
		
		addTextChangedListener(m_hPasswordWatcher);
	}
}
