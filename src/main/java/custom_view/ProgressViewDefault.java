/*
 * Shows a progress indicator made of a spinning image and an optional message. startProgress shows
 * the message in the progress colour and starts the spin. stopProgress stops the spin and shows an
 * optional result message in the progress or error colour. init binds the views and builds one
 * long linear rotation whose end listener restarts it, so the spinner keeps turning until
 * stopProgress clears it. Subclasses change the protected text colours and may run init again
 * after adding their own layout.
 */
package custom_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydazo.dicewars.beta.R;

import helper.Font;

import image_provider.ImageProvider;

public class ProgressViewDefault extends LinearLayout
{
    /**
     * One full turn takes 1500 ms, and the animation covers 1000 turns. One run therefore lasts
     * 1500 × 1000 = 1,500,000 ms before the end listener restarts it.
     */
    private static final int             ANIM_DURATION_PER_CYLCE            = 1500; // in ms
    private static final int             CYLCE_COUNT                        = 1000;

    /**
     * Protected so subclasses can replace them; they are applied only when a message is shown, not
     * in init.
     */
    protected       int                  m_iTextColorProgress               = Color.BLACK;
    protected       int                  m_iTextColorError                  = 0xffe34343;

    protected       TextView             m_tvResultMsg;
    protected       ImageView            m_ivRotation;
    
    protected final Context              m_hContext;
    
    private   RotateAnimation            m_hAnim;

    public ProgressViewDefault(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.progress_view_default, this);
        m_hContext = context;
        
        init();
    }
    
    /**
     * Can be called more than once: each call looks the views up again and builds a new animation.
     * The text and the spinner both start hidden until startProgress.
     */
    protected void init()
    {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        
        m_tvResultMsg = (TextView)findViewById(R.id.m_tvResultMsg);
        m_tvResultMsg.setVisibility(INVISIBLE);
        m_tvResultMsg.setTypeface(Font.localized(m_hContext));
        m_tvResultMsg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeProgress());

        m_ivRotation = (ImageView)findViewById(R.id.m_ivRotation);
        m_ivRotation.setVisibility(INVISIBLE);

        final DisplayMetrics hMetrics            = m_hContext.getResources().getDisplayMetrics();
        final BitmapDrawable hBackgroundDrawable = new BitmapDrawable(ImageProvider.graphics.get("spinner_default_normal.png", true, m_hContext));
        // Scales the spinner bitmap for the screen's density.
        hBackgroundDrawable.setTargetDensity(hMetrics);
        m_ivRotation.setBackgroundDrawable(hBackgroundDrawable);
        
        // Pivots at the centre of the image (0.5 of its own width and height), and linear
        // interpolation keeps the speed constant across all 1000 turns.
        m_hAnim = new RotateAnimation(0, (float)360 * CYLCE_COUNT,
                                          RotateAnimation.RELATIVE_TO_SELF, 0.5f, 
                                          RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        m_hAnim.setInterpolator(m_hContext, android.R.anim.linear_interpolator);
        m_hAnim.setDuration(ANIM_DURATION_PER_CYLCE * (long) CYLCE_COUNT);
        m_hAnim.setAnimationListener(m_hAnimListener);
    }
    
    public void startProgress()
    {
        startProgress(null);
    }
    
    public void startProgress(final String sMsg)
    {
        m_tvResultMsg.setText(sMsg);
        
        // A null message collapses the text with GONE, so only the spinner takes space.
        if (sMsg != null)
        {
            m_tvResultMsg.setVisibility(VISIBLE);
            m_tvResultMsg.setTextColor(m_iTextColorProgress);
        }
        else
        {
            m_tvResultMsg.setVisibility(GONE);
        }
        
        startAnimation();
    }
    
    public void stopProgress()
    {
        stopProgress(false, null);
    }
    
    /**
     * bError only changes the colour; a null message hides the text whatever bError is.
     */
    public void stopProgress(final boolean bError, final String sMsg)
    {
        m_tvResultMsg.setText(sMsg);
        
        if (sMsg != null)
        {
            m_tvResultMsg.setVisibility(VISIBLE);
            
            if (bError)
            {
                m_tvResultMsg.setTextColor(m_iTextColorError);
            }
            else
            {
                m_tvResultMsg.setTextColor(m_iTextColorProgress);
            }
        }
        else
        {
            m_tvResultMsg.setVisibility(GONE);
        }

        stopAnimation();
    }
    
    private void stopAnimation()
    {
        m_ivRotation.clearAnimation();
        m_ivRotation.setVisibility(GONE);
    }

    private void startAnimation()
    {
        m_ivRotation.setVisibility(VISIBLE);
        // The start is posted to the view's message queue rather than run directly, so the
        // animation begins on a later turn of the UI thread.
        m_ivRotation.post(m_hStartAnimationRunnable);
    }
    
    private final Runnable m_hStartAnimationRunnable = new Runnable()
    {
        public void run()
        {
            m_ivRotation.startAnimation(m_hAnim);
        }
    };
    
    private Animation.AnimationListener m_hAnimListener = new Animation.AnimationListener()
    {
        public void onAnimationStart(final Animation animation) {}

        public void onAnimationRepeat(final Animation animation) {}

        // Restarting here keeps the spinner turning past the end of each 1000-turn run.
        public void onAnimationEnd(final Animation animation)
        {
            m_ivRotation.startAnimation(m_hAnim);
        }
    };
}
