/*
 * Wraps an ad banner in a FrameLayout and lays a transparent full-size View over it, so touches
 * reach the overlay first. The overlay passes each touch on to the AdView. On release, it checks
 * whether the finger lifted inside the view's visible bounds plus a pixel tolerance, and logs such
 * a release as a FlurryAgent event. Automatic ad requests run at a fixed interval until an ad
 * arrives, when the listener turns them off; requestFreshAd turns them back on.
 */
package admob;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;
import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import helper.Constants;
import helper.Flurry;
import helper.L;

public final class MyAdView extends FrameLayout {
    private static final String ADMOB_KEYWORDS = "dice gambling game playing casino";
    private static final int AUTO_REQUEST_INTERVAL = 15;
    public static final int BACKGROUND_COLOR = Color.BLACK;

    private final Context m_hContext;
    private final AdView m_hAdView;
    private final int m_iTolerance;
    /**
     * Log tag and PARAM_TYPE of the click event. It starts as the context's simple class name,
     * e.g. "GameActivity" for an activity of that class, until setFlurryId replaces it.
     */
    private String m_sFlurryId;
    private AdView.AdListener m_hAdListener = new AdView.AdListener() {
        @Override
        public void onReceiveAd(final AdView ignore) {
            L.v(m_sFlurryId, "onReceiveAd");
            // Once an ad has arrived, the interval is set to 0 to end automatic requests until
            // requestFreshAd restores it.
            stopAutoRequest();
        }

        @Override
        public void onFailedToReceiveAd(final AdView ignore) {
            L.v(m_sFlurryId, "onFailedToReceiveAd");
        }

        @Override
        public void onNewAd() {

        }
    };

    public MyAdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        m_hContext = context;
        m_sFlurryId = m_hContext.getClass().getSimpleName();
        // Pixel size by which adClickCheck widens each side of the click rectangle.
        m_iTolerance = m_hContext.getResources().getDimensionPixelSize(R.dimen.admob_toleranz);

        // A static setting on AdManager that each construction sets again: test mode is on
        // whenever ENABLE_ADMOB is false.
        AdManager.setInTestMode(!Constants.ENABLE_ADMOB);

        m_hAdView = new AdView(context);
        m_hAdView.setBackgroundColor(BACKGROUND_COLOR);
        m_hAdView.setRequestInterval(AUTO_REQUEST_INTERVAL);
        m_hAdView.setKeywords(ADMOB_KEYWORDS);
        m_hAdView.setListener(m_hAdListener);
        m_hAdView.setGoneWithoutAd(false);
        addView(m_hAdView);

        // Transparent overlay that forwards touches to the ad and records clicks
        final View hAdClickDetector = new View(context);
        hAdClickDetector.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
        hAdClickDetector.setOnTouchListener(m_hOnTouch);
        // Added after the AdView, so it sits on top in the FrameLayout and gets touches before the
        // AdView does.
        addView(hAdClickDetector);
    }

    public void requestFreshAd() {
        L.v(m_sFlurryId, "requestFreshAd");
        m_hAdView.setRequestInterval(AUTO_REQUEST_INTERVAL);
        m_hAdView.requestFreshAd();
    }

    public void stopAutoRequest() {
        L.v(m_sFlurryId, "stopAdAutoRequest");
        m_hAdView.setRequestInterval(0);
    }

    public boolean hasAd() {
        return m_hAdView.hasAd();
    }

    public void setFlurryId(final String sFlurryId) {
        m_sFlurryId = sFlurryId;
    }

    private final OnTouchListener m_hOnTouch = new OnTouchListener() {
        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            m_hAdView.dispatchTouchEvent(event);
            if ((event.getAction() == MotionEvent.ACTION_UP)) {
                adClickCheck(event);
            }
            // Consuming the event keeps the rest of the gesture, including ACTION_UP, coming to
            // this listener; returning false on ACTION_DOWN would end it there.
            return true;
        }
    };

    // Counts a release inside the view bounds, widened by the tolerance, as an ad click
    private void adClickCheck(final MotionEvent event) {
        final Rect hRect = new Rect();
        getGlobalVisibleRect(hRect);

        // Example: tolerance 10 and a visible rect of left 0, top 700, right 480, bottom 775 give
        // an accepted area from x -10 to 490 and y 690 to 785, edges included.
        hRect.left -= m_iTolerance;
        hRect.right += m_iTolerance;
        hRect.top -= m_iTolerance;
        hRect.bottom += m_iTolerance;

        final float fXCoord = event.getRawX();
        final float fYCoord = event.getRawY();

        if ((fXCoord >= hRect.left) && (fXCoord <= hRect.right) && (fYCoord >= hRect.top)
                && (fYCoord <= hRect.bottom)) {
            adClickAt(fXCoord, fYCoord);
        }
    }

    private void adClickAt(final float fXCoord, final float fYCoord) {
        final String sVisibility;
        if (hasAd()) {
            sVisibility = "visible";
        } else {
            sVisibility = "invisible";
        }

        FlurryAgent.onEvent("EVENT_CLICK_AD",
                new Flurry.FlurryParams(m_hContext).add("PARAM_TYPE", m_sFlurryId).add(
                        "PARAM_VALUE", sVisibility).getData());
    }
}
