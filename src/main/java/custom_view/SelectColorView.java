/*
 * Shows a large die image for a chosen color index on a clickable tile whose background follows
 * the enabled and pressed states. setColorIndex stores the index and either swaps the image at
 * once or starts a fade-out; when the fade-out ends, its listener loads the image for the stored
 * index and starts the fade-in. The constructor combines three background bitmaps from
 * ImageProvider into one state list.
 */
package custom_view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cydazo.dicewars.beta.R;

import image_provider.ImageProvider;

public final class SelectColorView extends RelativeLayout
{
    /**
     * Each array is a state spec for the StateListDrawable; a negative attribute id matches only
     * when that state is off.
     */
    private static final int[]              ARR_STATE_DISABLED  = new int[] { -android.R.attr.state_enabled };
    private static final int[]              ARR_STATE_PRESSED   = new int[] { android.R.attr.state_enabled,
                                            android.R.attr.state_pressed };
    /**
     * Normal requires not pressed, so it never matches a pressed view even though it is added
     * before the pressed entry, and the list uses the first entry that matches. Example: an
     * enabled, pressed view fails normal and matches pressed.
     */
    private static final int[]              ARR_STATE_NORMAL    = new int[] { android.R.attr.state_enabled,
                                            -android.R.attr.state_pressed };

    /**
     * Kept for the image lookup in the fade-out listener, which runs after the constructor has
     * returned.
     */
    private final Context                   m_hContext;
    private final Animation                 m_hFadeOut;
    private final Animation                 m_hFadeIn;
    private final ImageView                 m_ivColor;
    private int                             m_iColorIndex;

    private final Animation.AnimationListener m_hFadeOutListener = new Animation.AnimationListener()
                                                                 {

                                                                     @Override
                                                                     public void onAnimationStart(final Animation animation)
                                                                     {
                                                                     }

                                                                     @Override
                                                                     public void onAnimationRepeat(final Animation animation)
                                                                     {
                                                                     }

                                                                     @Override
                                                                     public void onAnimationEnd(final Animation animation)
                                                                     {
                                                                         // Reads m_iColorIndex when the fade ends, so the
                                                                         // image loaded is for the index stored last, not the
                                                                         // one that started the fade.
                                                                         m_ivColor.setImageBitmap(ImageProvider.graphics.get(
                                                                                 String.format("die_big_%d.png", m_iColorIndex), true, m_hContext));
                                                                         m_ivColor.startAnimation(m_hFadeIn);
                                                                     }
                                                                 };
    /**
     * Nothing happens after the fade-in; every callback here is empty.
     */
    private final Animation.AnimationListener m_hFadeInListener = new Animation.AnimationListener()
                                                                 {

                                                                     @Override
                                                                     public void onAnimationStart(final Animation animation)
                                                                     {
                                                                     }

                                                                     @Override
                                                                     public void onAnimationRepeat(final Animation animation)
                                                                     {
                                                                     }

                                                                     @Override
                                                                     public void onAnimationEnd(final Animation animation)
                                                                     {
                                                                     }
                                                                 };

    public SelectColorView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        m_hContext = context;

        // Both animations are loaded once and reused by every animated change.
        m_hFadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out_select_color);
        m_hFadeOut.setAnimationListener(m_hFadeOutListener);
        m_hFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in_select_color);
        m_hFadeIn.setAnimationListener(m_hFadeInListener);

        LayoutInflater.from(context).inflate(R.layout.select_color_view, this);
        m_ivColor = (ImageView) findViewById(R.id.m_ivColor);

        final DisplayMetrics hMetrics = context.getResources().getDisplayMetrics();
        final BitmapDrawable bdNormal = new BitmapDrawable(ImageProvider.graphics.get("select_color_bg_normal.png", true, context));
        // Sets each drawable to scale its bitmap to the display's density.
        bdNormal.setTargetDensity(hMetrics);
        final BitmapDrawable bdPressed = new BitmapDrawable(ImageProvider.graphics.get("select_color_bg_pressed.png", true, context));
        bdPressed.setTargetDensity(hMetrics);
        final BitmapDrawable bdDisabled = new BitmapDrawable(ImageProvider.graphics.get("select_color_bg_disabled.png", true, context));
        bdDisabled.setTargetDensity(hMetrics);
        final StateListDrawable hStateListDrawable = new StateListDrawable();
        hStateListDrawable.addState(ARR_STATE_NORMAL, bdNormal);
        hStateListDrawable.addState(ARR_STATE_PRESSED, bdPressed);
        hStateListDrawable.addState(ARR_STATE_DISABLED, bdDisabled);
        setBackgroundDrawable(hStateListDrawable);

        // Clickable, so the view takes presses and the pressed background shows.
        setClickable(true);
    }

    /**
     * With bAnimated false the image changes at once; with true the old image fades out first and
     * m_hFadeOutListener loads the new one. Example: index 3 loads "die_big_3.png".
     */
    public void setColorIndex(final int iColorIndex, final boolean bAnimated)
    {
        m_iColorIndex = iColorIndex;

        if (bAnimated)
        {
            m_ivColor.startAnimation(m_hFadeOut);
        }
        else
        {
            m_ivColor.setImageBitmap(ImageProvider.graphics.get(String.format("die_big_%d.png", iColorIndex), true, m_hContext));
        }
    }

    /**
     * Already returns the new index while a fade is still running.
     */
    public int getColorIndex()
    {
        return m_iColorIndex;
    }
}
