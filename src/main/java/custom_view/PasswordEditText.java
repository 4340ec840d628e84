/*
 * A skinned password field limited to 30 characters; subclasses keep this limit unless they
 * replace the filters.
 */
package custom_view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

public class PasswordEditText extends SkinnedEditText
{
	public PasswordEditText(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);
		
		setFilters(new InputFilter[]{ new InputFilter.LengthFilter(30) });
	}
}
