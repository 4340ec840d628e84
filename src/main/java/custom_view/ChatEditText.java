/*
 * The chat input field: it keeps only ASCII characters and caps the text at 115 characters.
 */
package custom_view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

/**
 * Eingabefeld für den Chat
 */
public final class ChatEditText extends SkinnedEditText
{
	private static final int MULTI_LINE_FACTOR = 5;
	
	public ChatEditText(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);
		
		// Filters run in array order, so non-ASCII characters are removed before the length limit
		// is checked.
		setFilters(new InputFilter[]{
			new AsciiEditText.AsciiFilter(),
			new InputFilter.LengthFilter(115) });
	}
}
