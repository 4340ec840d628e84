/*
 * Check box that cannot take focus and draws its box with the checkbox_default drawable.
 */
package custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.cydazo.dicewars.beta.R;

public final class SkinnedCheckBox extends CheckBox
{
    public SkinnedCheckBox(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        setFocusable(false);
        setButtonDrawable(R.drawable.checkbox_default);
    }
}
