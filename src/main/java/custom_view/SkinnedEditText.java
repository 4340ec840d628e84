/*
 * Abstract base for styled text fields: a blue selection highlight, all text selected on focus, a
 * Done key on the keyboard, a language-independent font and the default field background.
 * Subclasses such as SignatureEditText add their own input filters.
 */
package custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cydazo.dicewars.beta.R;

import helper.Font;

public abstract class SkinnedEditText extends EditText
{
    public SkinnedEditText(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        setHighlightColor(0xFF21A6EA);
        setSelectAllOnFocus(true);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setTypeface(Font.languageIndependent(context));
        setBackgroundResource(R.drawable.edittext_default);
    }
}
