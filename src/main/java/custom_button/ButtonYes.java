/*
 * The "Yes" button: ButtonBase calls getBitmapNormal and getBitmapPressed to get its two images,
 * each asked from ImageProvider by file name with the context held by ButtonBase.
 */
package custom_button;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import image_provider.ImageProvider;

/**
 * Schaltfläche "Ja"
 */
public final class ButtonYes extends ButtonBase
{
	public ButtonYes(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);
	}

	/**
	 * Bitmaps laden
	 */
	public static void prepareRessources(Context hContext)
	{
		// Requests the same two names that the getters use and discards the results.
		ImageProvider.graphics.get("button_yes_normal.png", true, hContext);
		ImageProvider.graphics.get("button_yes_pressed.png", true, hContext);
	}

	@Override
	protected Bitmap getBitmapNormal()
	{
		return ImageProvider.graphics.get("button_yes_normal.png", true, m_hContext);
	}

	@Override
	protected Bitmap getBitmapPressed()
	{
		return ImageProvider.graphics.get("button_yes_pressed.png", true, m_hContext);
	}
}
