/*
 * An image view that shows the settings-open bitmap, loaded once from ImageProvider in the
 * constructor; any click handling is attached from outside.
 */
package custom_button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import image_provider.ImageProvider;

/**
 * Einstellungen und Optionen werden geöffnet
 */
public final class ButtonSettingsOpen extends ImageView
{
	public ButtonSettingsOpen(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);
		
		setImageBitmap(ImageProvider.graphics.get("button_settings_open_normal.png", true, hContext));
	}
}
