package game_button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

/**
 * Button to be displayed in the game
 */
public abstract class ButtonGame extends ImageView
{
    /**
     * A negative attribute id matches when that state is absent, so this entry applies to any view
     * that is not enabled.
     */
    private static final int[] ARR_STATE_DISABLED =
        new int[] { -android.R.attr.state_enabled };

    /**
     * Normal and pressed are mutually exclusive through state_pressed, so the order they are added
     * in does not change which one is chosen.
     */
    private static final int[] ARR_STATE_PRESSED =
        new int[] { android.R.attr.state_enabled, android.R.attr.state_pressed };

    private static final int[] ARR_STATE_NORMAL =
        new int[] { android.R.attr.state_enabled, -android.R.attr.state_pressed };

    /**
     * A local REFERENCE to the given context
     */
    protected Context m_hContext;

    /**
     * Returns the disabled state. May return <code>null</code> to delete this state.
     * 
     * @return The Bitmap to used for the disabled state. May return <code>null</code> to delete
     *          this state.
     */
    protected abstract Bitmap getBitmapDisabled();

    /**
     * Returns the normal state
     * 
     * @return The Bitmap to used for the normal state
     */
    protected abstract Bitmap getBitmapNormal();

    /**
     * Returns the pressed state
     * 
     * @return The Bitmap to used for the pressed state
     */
    protected abstract Bitmap getBitmapPressed();

    /**
     * @see ImageView#ImageView(android.content.Context, android.util.AttributeSet, int)
     */
    public ButtonGame(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // init calls the abstract getBitmap methods from inside the constructor, before any
        // subclass field initializers have run.
        init(context);
    }

    /**
     * @see ImageView#ImageView(android.content.Context, android.util.AttributeSet)
     */
    public ButtonGame(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    /**
     * @see ImageView#ImageView(android.content.Context)
     */
    public ButtonGame(Context context)
    {
        super(context);
        init(context);
    }

    /**
     * Initializes this Object
     * 
     * @param hContext
     *            The context to be used
     */
    private void init(Context hContext)
    {
        // Must come before the getBitmap calls, because the subclasses read m_hContext inside
        // them.
        m_hContext = hContext;

        setImageDrawable(createStateListDrawable(m_hContext, getBitmapNormal(), getBitmapPressed(),
            getBitmapDisabled()));
    }

    /**
     * Creates a StateListDrawable for the given Bitmaps
     * 
     * @param hContext
     *            The context to be used
     * @param hNormal
     *            The Bitmap used for the normal state
     * @param hPressed
     *            The Bitmap used for the pressed state
     * @return The StateListDrawable see {@link StateListDrawable} for more details
     */
    public static synchronized StateListDrawable createStateListDrawable(Context hContext,
        Bitmap hNormal, Bitmap hPressed)
    {
        // Same as the four-argument form with no disabled entry.
        return createStateListDrawable(hContext, hNormal, hPressed, null);
    }

    /**
     * Creates a StateListDrawable for the given Bitmaps
     * 
     * @param hContext
     *            The context to be used
     * @param hNormal
     *            The Bitmap used for the normal state
     * @param hPressed
     *            The Bitmap used for the pressed state
     * @param hDisabled
     *            The Bitmap used for the disabled state (May be <code>null</code>)
     * @return The StateListDrawable see {@link StateListDrawable} for more details
     */
    public static synchronized StateListDrawable createStateListDrawable(Context hContext,
        Bitmap hNormal, Bitmap hPressed, Bitmap hDisabled)
    {
        // setTargetDensity scales each bitmap to the screen. For example, a 100 px bitmap at
        // density 160 reports 200 px on a 320 dpi display.
        DisplayMetrics hMetrics = hContext.getResources().getDisplayMetrics();

        // Normal
        final BitmapDrawable bdNormal = new BitmapDrawable(hNormal);
        bdNormal.setTargetDensity(hMetrics);

        // Pressed
        final BitmapDrawable bdPressed = new BitmapDrawable(hPressed);
        bdPressed.setTargetDensity(hMetrics);

        // StateListDrawable
        final StateListDrawable hButtonDrawable = new StateListDrawable();
        hButtonDrawable.addState(ARR_STATE_NORMAL, bdNormal);
        hButtonDrawable.addState(ARR_STATE_PRESSED, bdPressed);

        // Disable
        if (hDisabled != null) {
            final BitmapDrawable bdDisabled = new BitmapDrawable(hDisabled);
            bdDisabled.setTargetDensity(hMetrics);

            hButtonDrawable.addState(ARR_STATE_DISABLED, bdDisabled);
        }

        return hButtonDrawable;
    }
}
