/*
 * An image view that shows the settings-close bitmap, loaded from ImageProvider when it is built;
 * it has no pressed state or click logic of its own.
 */
package custom_button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import image_provider.ImageProvider;

/**
 * Button, um einstellungen wieder zu schliessen
 */
public final class ButtonSettingsClose extends ImageView
{
	public ButtonSettingsClose(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);

		setImageBitmap(ImageProvider.graphics.get("button_settings_close_normal.png", true, hContext));
	}
}
