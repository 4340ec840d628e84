package activitiy;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.BackView;

import helper.Constants;
import helper.ConstantsAchievement;
import helper.CrashHandler;
import helper.Global;
import helper.L;

import image_provider.ImageProvider;

import java.util.ArrayList;

import toast.ToastError;

/**
 * This class is used to provide a consistent appearance of screens.
 */
public abstract class BaseActivity extends Activity {
    public final String TAG = getClass().getSimpleName();

    /**
     * Created during field initialisation on the thread that builds the activity, so posted
     * runnables run on that thread's looper.
     */
    protected Handler m_hHandler = new Handler();

    /**
     * volatile, so a check from another thread sees the write made in onDestroy.
     */
    private volatile boolean m_bDestroyed = false;
    private boolean m_bIsLocked = false;
    private boolean m_bLockBack = false;

    /**
     * Set only by the first back ACTION_DOWN (repeat count 0), so a release finishes the activity
     * only when the press began here and was not held down.
     */
    protected boolean m_bTrackBackPress = false;
    private final ArrayList<View> m_arrRegisteredView = new ArrayList<View>();
    private View m_vgLockView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        L.v(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        if (Constants.ENABLE_CRASH_HANDLER) {
            new CrashHandler(this);
        }

        // Ensure that the display always stay on
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Set volume control stream to STREAM_MUSIC. This ensure that you can control the
        // music volume even if your Activity doesn't have any AudioStreams.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    protected void onStart() {
        L.v(TAG, "onStart");
        super.onStart();
        // The session started here is closed in onStop, so sessions follow the visible lifetime.
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

    @Override
    protected void onResume() {
        L.v(TAG, "onResume");
        super.onResume();
        // Checked on every resume. On failure, a toast is shown and the screen closes.
        if (!checkPrequisites(this)) {
            finish();
        } else {
            // The event name uses the simple class name, for example
            // "EVENT_ACTIVITY_ActivityTitle".
            FlurryAgent.onEvent("EVENT_ACTIVITY_" + TAG);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        L.v(TAG, "onStop");
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    protected void onDestroy() {
        L.v(TAG, "onDestroy");
        super.onDestroy();

        m_bDestroyed = true;
    }

    public static boolean checkPrequisites(Context hContext) {
        
        // ARR_ACHIEVEMENT_KEY must hold exactly 39 keys. Any other count throws instead of
        // returning false.
        if (ConstantsAchievement.ACHIEVEMENT_KEY_COUNT != ConstantsAchievement.ARR_ACHIEVEMENT_KEY.length) {
            throw new RuntimeException("Invalid achievement key count");
        }
        
        boolean bPrerequisitesOk = true;

        if (!Global.isSDCardAvailable()) {
            ToastError.makeText(hContext, R.string.error_toast_sd_card_missing, Toast.LENGTH_LONG).show();
            bPrerequisitesOk = false;
        }
        return bPrerequisitesOk;
    }

    @Override
    public boolean isDestroyed() {
        return m_bDestroyed;
    }

    public Handler getHandler() {
        return m_hHandler;
    }

    /**
     * Not supported; use {@link BaseActivity#setContentView(int, boolean, boolean)}.
     * 
     * @param layoutResID
     *            The resource Id of the layout.
     * 
     */
    @Override
    public void setContentView(int layoutResID) {
        // Blocked so that no screen skips createRootLayout. Without it, lockScreen would have no
        // lock view to show.
        throw new RuntimeException("Method not supported");
    }

    /**
     * Not supported; use {@link BaseActivity#setContentView(int, boolean, boolean)}.
     */
    @Override
    public void setContentView(View view) {
        throw new RuntimeException("Method not supported");
    }

    /**
     * Not supported; use {@link BaseActivity#setContentView(int, boolean, boolean)}.
     */
    @Override
    public void setContentView(View view, LayoutParams params) {
        throw new RuntimeException("Method not supported");
    }

    /**
     * Sets the content view of the activity.
     * 
     * @param iLayoutResId
     *            id of layout resource.
     * @param bAddBackView
     *            Is set to true, a back view is added to the bottom of the activity.
     * @param bSetDefaultBackground
     *            Is set to true then background_default.png is loaded and applied to the view.
     */
    public void setContentView(int iLayoutResId, boolean bAddBackView, boolean bSetDefaultBackground) {
        // Always adds the lock view.
        setContentView(iLayoutResId, bAddBackView, bSetDefaultBackground, true);
    }

    /**
     * Sets the content view of the activity.
     * 
     * @param iLayoutResId
     *            id of layout resource.
     * @param bAddBackView
     *            Is set to true, a back view is added to the bottom of the activity.
     * @param bSetDefaultBackground
     *            Is set to true then background_default.png is loaded and applied to the view.
     * @param bAddLockView
     *            Is set to true, a lock view is added to the layout that can be used to lock the
     *            entire screen.
     */
    public void setContentView(int iLayoutResId, boolean bAddBackView, boolean bSetDefaultBackground, boolean bAddLockView) {
        BitmapDrawable bdBackground = null;
        if (bSetDefaultBackground) {
            bdBackground = new BitmapDrawable(getResources(), ImageProvider.graphics.get("background_default.png", false, this));
        }
        // Inflated without a parent, then attached to the content frame inside the root layout.
        super.setContentView(createRootLayout(LayoutInflater.from(this).inflate(iLayoutResId, null), bAddBackView, bdBackground, bAddLockView));
    }

    /**
     * This method is used to create the root layout of each activity.
     * 
     * @param vContent
     *            content view that should be added after the layout view has been created.
     * @param bAddBackView
     *            Is set to true, a back view is added to the bottom of the activity.
     * @param bdBackground
     *            If not null, it is applied as background of the view.
     * @param bAddLockView
     *            Is set to true, a lock view is added to the layout that can be used to lock the
     *            entire screen.
     * @return The new root layout view.
     */
    private ViewGroup createRootLayout(View vContent, boolean bAddBackView, BitmapDrawable bdBackground, boolean bAddLockView) {
        LinearLayout llRoot = new LinearLayout(this);
        llRoot.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        llRoot.setOrientation(LinearLayout.VERTICAL);

        if (bdBackground != null) {
            llRoot.setBackgroundDrawable(bdBackground);
        }

        FrameLayout flContent = new FrameLayout(this);
        // Height 0 with weight 1 gives the content all the space the back view leaves, which keeps
        // the back view at the bottom.
        flContent.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.f));
        llRoot.addView(flContent);
        // The content is added before the lock view, so the lock view is drawn above it in the
        // FrameLayout and receives touches first.
        flContent.addView(vContent);

        if (bAddLockView) {
            // Each call replaces any lock view set earlier, including one passed to setLockView.
            m_vgLockView = new LockView(this);
            m_vgLockView.setVisibility(View.GONE);
            flContent.addView(m_vgLockView);
        }

        if (bAddBackView) {
            BackView hBackView = new BackView(this);
            hBackView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            llRoot.addView(hBackView);
        }

        return llRoot;
    }

    /**
     * The registered view is locked when {@link BaseActivity#lockScreen()} is called and unlocked
     * again when {@link BaseActivity#unlockScreen()} is called.
     * 
     * The locking is done by disabling the UI elements.
     * 
     * @param hView
     *            that should be locked.
     */
    public void registerForLockScreen(View hView) {
        // Views are never removed. Each one is disabled and enabled again on every lock and
        // unlock.
        m_arrRegisteredView.add(hView);
    }

    /**
     * This view is used when {@link BaseActivity#lockScreen()} is called to lock the screen.
     * 
     * @param vgLockView
     *            View used to lock the screen. Set to null to unset.
     */
    protected void setLockView(View vgLockView) {
        m_vgLockView = vgLockView;
    }

    /**
     * Calling this method locks the screen the following way: All registered views are disabled and
     * lock view is shown.
     * 
     * {@link BaseActivity#registerForLockScreen(View)}
     */
    public void lockScreen() {
        lockScreen(false, false);
    }

    /**
     * Calling this method locks the screen the following way: All registered views are disabled and
     * lock view is shown.
     * 
     * @param bInvisible
     *            If is set to true than lock view is invisible.
     * @param bLockBack
     *            If is set to true, all key events including the back button are consumed while
     *            the screen is locked.
     * 
     * {@link BaseActivity#registerForLockScreen(View)}
     */
    public void lockScreen(boolean bInvisible, boolean bLockBack) {
        // Locks are not counted, so one unlockScreen undoes any number of lockScreen calls.
        m_bIsLocked = true;
        m_bLockBack = bLockBack;
        // Without a lock view, only the registered views are disabled, and touches on other views
        // still get through.
        if (m_vgLockView != null) {
            m_vgLockView.setVisibility(View.VISIBLE);
            if (bInvisible) {
                m_vgLockView.setBackgroundColor(LockView.BACKGROUND_INVISIBLE);
            } else {
                m_vgLockView.setBackgroundColor(LockView.BACKGROUND_DEFAULT);
            }
        }

        for (View hView : m_arrRegisteredView) {
            hView.setEnabled(false);
        }
    }

    /**
     * Unlock screen and lock view, that is hidden.
     * 
     * {@link BaseActivity#registerForLockScreen(View)}
     */
    public void unlockScreen() {
        m_bIsLocked = false;
        m_bLockBack = false;
        if (m_vgLockView != null) {
            m_vgLockView.setVisibility(View.GONE);
        }
        for (View view : m_arrRegisteredView) {
            view.setEnabled(true);
        }
    }

    /**
     * 
     * @return true if screen is locked. false otherwise.
     * 
     * @see BaseActivity#unlockScreen()
     * @see BaseActivity#lockScreen()
     * @see BaseActivity#lockScreen(boolean, boolean)
     */
    public boolean isLocked() {
        return m_bIsLocked;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With bLockBack, every key is consumed, back included, until unlockScreen runs.
        if (m_bIsLocked && m_bLockBack) {
            return true;
        }

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                switch (event.getAction()) {
                    case KeyEvent.ACTION_DOWN:
                        // A repeat clears the flag, so releasing a held back key does not finish
                        // the activity.
                        if (event.getRepeatCount() == 0) {
                            m_bTrackBackPress = true;
                        } else {
                            m_bTrackBackPress = false;
                        }
                        // Back events are always consumed here, so the platform's own back
                        // handling never runs for them.
                        return true;
                    case KeyEvent.ACTION_UP:
                        if (m_bTrackBackPress) {
                            m_bTrackBackPress = false;
                            finish();
                        }
                        return true;
                }
                break;
            default:
                // Locked without bLockBack: every key but back is swallowed, so back still closes
                // the screen.
                if (m_bIsLocked) {
                    return true;
                }
                break;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Clickable, so it consumes the touches that would reach the views beneath it.
     */
    private final class LockView extends FrameLayout {

        public static final int BACKGROUND_INVISIBLE = 0x00000000;
        /**
         * ARGB values. Alpha 0x66 is 102 of 255, so the default is black at about 40 % opacity,
         * and the invisible one is fully transparent.
         */
        public static final int BACKGROUND_DEFAULT = 0x66000000;

        public LockView(Context context) {
            super(context);

            setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setBackgroundColor(BACKGROUND_DEFAULT);
            setClickable(true);
        }
    }
}
