/*
 * Button styled in code: one line of text, no focus, the localized font at Font's button size in
 * dp, black text with a white glow, and the default button background.
 */
package custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

import com.cydazo.dicewars.beta.R;

import helper.Font;

public final class SkinnedButton extends Button
{
	private static final int	TEXT_COLOR		= 0xFF000000;
	private static final int	SHADOW_COLOR	= 0xFFFFFFFF;

	public SkinnedButton(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		setSingleLine(true);
		setFocusable(false);
		setTypeface(Font.localized(context));
		setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeButton());
		setTextColor(TEXT_COLOR);
		// A radius of 2 with zero offsets spreads the white shadow evenly around each glyph.
		setShadowLayer(2, 0, 0, SHADOW_COLOR);
		setBackgroundResource(R.drawable.button_default);
	}
}
