/*
 * Text view that cannot take focus and uses the localized font at Font's text size, read as dp.
 */
package custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import helper.Font;

public class SkinnedTextView extends TextView
{
    public SkinnedTextView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        setFocusable(false);
        setTypeface(Font.localized(context));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeText());
    }
}
