/*
 * Full-width bottom background image, loaded from ImageProvider and scaled with CENTER_CROP so it
 * fills the view and trims any overflow.
 */
package custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import image_provider.ImageProvider;

/**
 * Hintergrund des unteren Bildschirmbereichs
 */
public final class BackgroundScreenBottom extends ImageView
{
	public BackgroundScreenBottom(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);
		
		setScaleType(ScaleType.CENTER_CROP);
		setImageBitmap(ImageProvider.graphics.get("background_screen_bottom.png", false, hContext));
	}
}
