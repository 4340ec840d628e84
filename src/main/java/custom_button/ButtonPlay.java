/*
 * Play button showing a normal and a pressed image from ImageProvider; it has no disabled image
 * and no prepareRessources method.
 */
package custom_button;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import image_provider.ImageProvider;

public final class ButtonPlay extends ButtonBase
{

    public ButtonPlay(Context context, AttributeSet iAttrs)
    {
        super(context, iAttrs);
    }

    @Override
    protected Bitmap getBitmapNormal()
    {
        return ImageProvider.graphics.get("button_play_normal.png", true,
                m_hContext);
    }

    @Override
    protected Bitmap getBitmapPressed()
    {
        return ImageProvider.graphics.get("button_play_pressed.png", true,
                m_hContext);
    }
}
