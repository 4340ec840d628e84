/*
 * Continue button with a normal and a pressed image, shown only while LastGame reports a stored
 * game for its context.
 */
package custom_button;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import cfg.LastGame;

import image_provider.ImageProvider;

public final class ButtonContinue extends ButtonBase
{
    public ButtonContinue(Context hContext, AttributeSet iAttrs)
    {
        super(hContext, iAttrs);
    }

    /**
     * The view does not watch LastGame itself, so this must be called whenever the stored game may
     * have changed; INVISIBLE keeps the button's space in the layout, unlike GONE.
     */
    public void synch()
    {
        if (LastGame.hasLastGame(m_hContext))
        {
            setVisibility(View.VISIBLE);
        }
        else
        {
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected Bitmap getBitmapNormal()
    {
        return ImageProvider.graphics.get("button_continue_normal.png",
                true, m_hContext);
    }

    @Override
    protected Bitmap getBitmapPressed()
    {
        return ImageProvider.graphics.get("button_continue_pressed.png",
                true, m_hContext);
    }
}
