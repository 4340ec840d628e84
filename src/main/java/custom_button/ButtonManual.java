/*
 * Manual button showing a normal and a pressed image from ImageProvider; the class is not final,
 * unlike most of its siblings.
 */
package custom_button;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import image_provider.ImageProvider;

public class ButtonManual extends ButtonBase
{
    public ButtonManual(Context context, AttributeSet iAttrs)
    {
        super(context, iAttrs);
    }

    @Override
    protected Bitmap getBitmapNormal()
    {
        return ImageProvider.graphics.get("button_manual_normal.png", true,
                m_hContext);
    }

    @Override
    protected Bitmap getBitmapPressed()
    {
        return ImageProvider.graphics.get("button_manual_pressed.png", true,
                m_hContext);
    }
}
