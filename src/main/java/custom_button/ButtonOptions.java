/*
 * Options button that shows a normal and a pressed image taken from ImageProvider and has no
 * disabled image.
 */
package custom_button;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import image_provider.ImageProvider;

public final class ButtonOptions extends ButtonBase
{
    public ButtonOptions(Context context, AttributeSet iAttrs)
    {
        super(context, iAttrs);
    }

    /**
     * Calls get for both images and discards the results, so that work is done before a button is
     * built.
     */
    public static void prepareRessources(Context hContext)
    {
        ImageProvider.graphics.get("button_options_normal.png", true, hContext);
        ImageProvider.graphics.get("button_options_pressed.png", true, hContext);
    }

    @Override
    protected Bitmap getBitmapNormal()
    {
        return ImageProvider.graphics.get("button_options_normal.png", true,
                m_hContext);
    }

    @Override
    protected Bitmap getBitmapPressed()
    {
        return ImageProvider.graphics.get("button_options_pressed.png", true,
                m_hContext);
    }
}
