/*
 * A skinned field for nicknames that accepts only ASCII digits and Latin letters, at most eight.
 * NicknameFilter removes every other character from each insert before LengthFilter applies the
 * length cap.
 */
package custom_view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 *	EditText mit Erweiterung um Nickname - Filter
 */
public final class NicknameEditText extends SkinnedEditText
{
	/**
	 * Filter zum automatisches Löschen von Zeichen, welche nicht in diesem Eingabefeld verwendet werden dürfen.
	 */
	private class NicknameFilter implements InputFilter
	{
		@Override
		public CharSequence filter(
			CharSequence hSource, int iStart, int iEnd,
			Spanned hDest, int iDstart, int iDend)
		{
			final int iCharCount = iEnd - iStart;
			
			if (iCharCount == 0)
			{
				return null;
			}
			else if (iCharCount == 1)
			{
				// A single typed character is either accepted whole (null keeps it) or rejected
				// ("" inserts nothing).
				final int iCharCode = hSource.charAt(iStart);

				return isValidChar(iCharCode) ? null : "";
			}

			// For a multi-character insert, only the valid characters are kept; for example,
			// pasting "Ab_1 x" gives "Ab1x".
			final StringBuffer sbResult = new StringBuffer();

			for (int i = iStart; i < iEnd; ++i)
			{
				final char sChar    = hSource.charAt(i);
				final int  iCharCode = sChar;

				if (isValidChar(iCharCode))
				{
					sbResult.append(sChar);
				}
			}

			return sbResult.toString();
		}
		
		private boolean isValidChar(int iCharCode)
		{
			// The three ranges are '0' to '9', 'A' to 'Z' and 'a' to 'z'.
			return (iCharCode >= 0x30 && iCharCode <= 0x39)
				|| (iCharCode >= 0x41 && iCharCode <= 0x5a)
				|| (iCharCode >= 0x61 && iCharCode <= 0x7a);
		}
	}
	
	public NicknameEditText(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);

		setFilters(new InputFilter[]{
			new NicknameFilter(),
			new InputFilter.LengthFilter(8)
		});
	}
}
