/*
 * A message text view styled with the localized font, the message size from Font in dip, and black
 * text on top of the SkinnedTextView look.
 */
package custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import helper.Font;

/**
 * Meldung anzeigen
 */
public final class MsgView extends SkinnedTextView
{
	private static final int TEXT_COLOR = 0xff000000;
	
	public MsgView(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);
		
		setTypeface(Font.localized(hContext));
		setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeMsg());
		setTextColor(TEXT_COLOR);
	}
}
