/*
 * Text field that keeps only what AsciiEditText.AsciiFilter lets through and caps the text at 32
 * characters.
 */
package custom_view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

public final class SignatureEditText extends SkinnedEditText
{
    public SignatureEditText(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        setFilters(new InputFilter[] { new AsciiEditText.AsciiFilter(), new InputFilter.LengthFilter(32) });
    }
}
