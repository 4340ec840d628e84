/*
 * A skinned text field whose only filter drops every character outside the 7-bit ASCII range (code
 * 0 to 127). The filter class is public, and ChatEditText uses it too.
 */
package custom_view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 *	EditText mit Erweiterung um ASCII - Filter
 */
public class AsciiEditText extends SkinnedEditText
{
	/**
	 * Filter zum automatisches Löschen von Zeichen, die nicht im ASCII - Zeichensatz liegen.
	 */
	public static class AsciiFilter implements InputFilter
	{
		@Override
		public CharSequence filter(
			CharSequence hSource, int iStart, int iEnd,
			Spanned hDest, int iDstart, int iDend)
		{
			// Under the InputFilter contract, returning null keeps the inserted text unchanged and
			// returning "" inserts nothing.
			final int iCharCount = iEnd - iStart;
			
			if (iCharCount == 0)
			{
				return null;
			}
			else if (iCharCount == 1)
			{
				int iCharCode = hSource.charAt(iStart);

				return iCharCode >= 0 && iCharCode <= 127 ? null : "";
			}

			// For a paste or other multi-character insert, the accepted characters are kept in
			// order; for example, "héllo" becomes "hllo". Any spans in the source are lost.
			final StringBuffer sbResult = new StringBuffer();

			for (int i = iStart; i < iEnd; ++i)
			{
				final char sChar    = hSource.charAt(i);
				final int  iCharCode = sChar;

				if (iCharCode >= 0 && iCharCode <= 127)
				{
					sbResult.append(sChar);
				}
			}

			return sbResult.toString();
		}
	}
	
	public AsciiEditText(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);

		setFilters(new InputFilter[]{ new AsciiFilter() });
	}
}
