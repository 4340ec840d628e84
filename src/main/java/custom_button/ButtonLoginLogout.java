/*
 * Button that switches between a login image pair and a logout image pair according to
 * Credentials.isLoggedIn. It does not extend ButtonBase but uses ButtonBase's static builder to
 * make both state drawables once in the constructor, and synch then only picks which one to show.
 */
package custom_button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import cfg.Credentials;

import image_provider.ImageProvider;

public final class ButtonLoginLogout extends ImageView
{
    // local shared objects
    private Context m_hContext;
    /**
     * Built once in the constructor and reused; synch only swaps between these two instances.
     */
    private StateListDrawable hDrawableLogin;
    private StateListDrawable hDrawableLogout;

    public ButtonLoginLogout(Context context, AttributeSet iAttrs)
    {
        super(context, iAttrs);
        m_hContext = context;

        Bitmap hBitmapNormalLogin = ImageProvider.graphics.get(
                "button_login_normal.png", true, m_hContext);
        Bitmap hBitmapPressedLogin = ImageProvider.graphics.get(
                "button_login_pressed.png", true, m_hContext);
        hDrawableLogin = ButtonBase.createStateListDrawable(m_hContext,
                hBitmapNormalLogin, hBitmapPressedLogin);

        Bitmap hBitmapNormalLogout = ImageProvider.graphics.get(
                "button_logout_normal.png", true, m_hContext);
        Bitmap hBitmapPressedLogout = ImageProvider.graphics.get(
                "button_logout_pressed.png", true, m_hContext);
        hDrawableLogout = ButtonBase.createStateListDrawable(m_hContext,
                hBitmapNormalLogout, hBitmapPressedLogout);

        // Called last, after both drawables exist, so the first image shown matches the login
        // state at creation.
        synch();
    }

    /**
     * Requests all four images ahead of construction and discards the results.
     */
    public static void prepareRessources(Context hContext)
    {
        ImageProvider.graphics.get("button_login_normal.png", true, hContext);
        ImageProvider.graphics.get("button_login_pressed.png", true, hContext);
        ImageProvider.graphics.get("button_logout_normal.png", true, hContext);
        ImageProvider.graphics.get("button_logout_pressed.png", true, hContext);
    }

    /**
     * Must be called after logging in or out, because the view does not watch Credentials. When
     * logged in it shows the logout images, otherwise the login images.
     */
    public void synch()
    {
        if (Credentials.isLoggedIn(m_hContext))
        {
            setImageDrawable(hDrawableLogout);
        }
        else
        {
            setImageDrawable(hDrawableLogin);
        }
    }
}
