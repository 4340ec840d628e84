/*
 * Base for image buttons: during construction it asks the subclass for normal, pressed and
 * optional disabled bitmaps and shows them as one StateListDrawable that follows the view's
 * enabled and pressed states. ButtonLoginLogout and ButtonPlayerViewInfo, which do not extend this
 * class, call the static builder directly to make drawables they swap themselves.
 */
package custom_button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public abstract class ButtonBase extends ImageView
{
    /**
     * A negative attribute id means the state must be absent, so this entry matches any view that
     * is not enabled.
     */
    private static final int[] ARR_STATE_DISABLED =
    {
            -android.R.attr.state_enabled
    };
    private static final int[] ARR_STATE_PRESSED =
    {
            android.R.attr.state_enabled, android.R.attr.state_pressed
    };
    /**
     * Normal needs enabled and not pressed, pressed needs both, and disabled needs not enabled;
     * the three sets never overlap, so the order of addState does not decide which image shows.
     */
    private static final int[] ARR_STATE_NORMAL =
    {
            android.R.attr.state_enabled, -android.R.attr.state_pressed
    };

    // local shared objects
    protected Context m_hContext;

    public ButtonBase(Context context, AttributeSet iAttrs)
    {
        super(context, iAttrs);
        // m_hContext must be set before the getBitmap calls, because the subclass overrides read
        // it while running inside this super constructor, before the subclass's own fields are
        // initialized.
        m_hContext = context;
        Bitmap hBitmapNormal = getBitmapNormal();
        Bitmap hBitmapPressed = getBitmapPressed();
        Bitmap hBitmapDisabled = getBitmapDisabled();
        setImageDrawable(createStateListDrawable(context, hBitmapNormal,
                hBitmapPressed, hBitmapDisabled));
    }

    /**
     * Null means no disabled image; subclasses override this to add one.
     */
    protected Bitmap getBitmapDisabled()
    {
        return null;
    }

    public static synchronized StateListDrawable createStateListDrawable(
            Context hContext, Bitmap hNormal, Bitmap hPressed)
    {
        return createStateListDrawable(hContext, hNormal, hPressed, null);
    }

    /**
     * Synchronized on the class, so calls from different threads build one drawable at a time.
     * setTargetDensity scales each bitmap for the density of the given context's display. With a
     * null hDisabled only the normal and pressed entries are added, and a disabled view matches
     * neither of them.
     */
    public static synchronized StateListDrawable createStateListDrawable(
            Context hContext, Bitmap hNormal, Bitmap hPressed, Bitmap hDisabled)
    {
        DisplayMetrics hMetrics = hContext.getResources().getDisplayMetrics();
        BitmapDrawable bdNormal = new BitmapDrawable(hNormal);
        bdNormal.setTargetDensity(hMetrics);
        BitmapDrawable bdPressed = new BitmapDrawable(hPressed);
        bdPressed.setTargetDensity(hMetrics);
        StateListDrawable hButtonDrawable = new StateListDrawable();
        hButtonDrawable.addState(ARR_STATE_NORMAL, bdNormal);
        hButtonDrawable.addState(ARR_STATE_PRESSED, bdPressed);
        if (hDisabled != null)
        {
            BitmapDrawable bdDisabled = new BitmapDrawable(hDisabled);
            bdDisabled.setTargetDensity(hMetrics);
            hButtonDrawable.addState(ARR_STATE_DISABLED, bdDisabled);
        }
        return hButtonDrawable;
    }

    protected abstract Bitmap getBitmapNormal();

    protected abstract Bitmap getBitmapPressed();

}
