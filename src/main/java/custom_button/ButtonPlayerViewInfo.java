/*
 * Image view holding two prebuilt state drawables, one made from a signature image pair and one
 * from an extra-info image pair, and each public method shows one of them. Both drawables are
 * built in the constructor through ButtonBase's static builder. No image is set until one of the
 * two methods is called.
 */
package custom_button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import image_provider.ImageProvider;

public final class ButtonPlayerViewInfo extends ImageView
{
    // local shared objects
    private StateListDrawable hDrawableSignature;
    /**
     * Neither drawable has a disabled entry, because the three-argument builder passes no disabled
     * bitmap.
     */
    private StateListDrawable hDrawableExtraInfo;

    public ButtonPlayerViewInfo(Context context, AttributeSet iAttrs)
    {
        super(context, iAttrs);

        Bitmap hBitmapSignatureNormal = ImageProvider.graphics.get(
                "button_player_view_signature_info_normal.png",
                true, context);
        Bitmap hBitmapSignaturePressed = ImageProvider.graphics.get(
                "button_player_view_signature_info_pressed.png",
                true, context);
        hDrawableSignature = ButtonBase.createStateListDrawable(context,
                hBitmapSignatureNormal, hBitmapSignaturePressed);

        Bitmap hBitmapExtraInfoNormal = ImageProvider.graphics.get(
                "button_player_view_extra_info_normal.png",
                true, context);
        Bitmap hBitmapExtraInfoPressed = ImageProvider.graphics.get(
                "button_player_view_extra_info_pressed.png",
                true, context);
        hDrawableExtraInfo = ButtonBase.createStateListDrawable(context,
                hBitmapExtraInfoNormal, hBitmapExtraInfoPressed);
    }

    public void setStateSignature()
    {
        setImageDrawable(hDrawableExtraInfo);
    }

    public void setStateExtraInfo()
    {
        setImageDrawable(hDrawableSignature);
    }
}
