/*
 * Drives the title screen, which hides its controls when created and, on the first resume, runs
 * start-up tasks behind a progress view and an invisible lock overlay before revealing them. Later
 * resumes only refresh the settings panel, the continue button and any pending achievement
 * notices. Actions that need a session are stored in m_hNextAction. If the user is logged out, the
 * login activity is opened for a result, and the stored action runs in onActivityResult only when
 * a session then exists. The back key first closes the settings panel, otherwise logs out and
 * either exits or offers a leave/rate dialog.
 */
package activitiy;

import achievements.AchievementChecker;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import background_task.BackgroundTask;
import background_task.BackgroundTaskContainer;
import background_task.TaskLogin;
import background_task.TaskLogout;
import background_task.TaskPrepareActivityTitle;
import background_task.TaskUnlockAchievements;
import background_task.TaskWait;

import cfg.Credentials;
import cfg.LastGame;
import cfg.Options;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_button.ButtonContinue;

import custom_view.ProgressViewDefault;
import custom_view.ViewGroupSettings;

import dialog.DialogSlowNetwork;

import helper.Global;

import image_provider.ImageProvider;

import title_action.BaseTitleAction;
import title_action.TitleActionOpenAvatar;
import title_action.TitleActionOpenGameSettings;
import title_action.TitleActionOpenProfile;
import title_action.TitleActionStartGame;

public final class ActivityTitle extends BaseActivity {

    /**
     * Passed to TaskWait so the loading phase lasts at least 2000 ms, because the container
     * reports completion only after all of its tasks, including this wait, are finished.
     */
    private static final int MIN_INIT_DURATION = 2000; // msec
    /**
     * Boolean in the default shared preferences. The Rate button sets it to true, and from then on
     * a back press exits without the leave dialog.
     */
    private static final String RATED_PREF_KEY = "RATED_PREF_KEY";
    /**
     * onActivityResult matches on this code to resume the pending action, whatever result code the
     * login screen returns.
     */
    private static final int ACTIVITY_REQUEST_CODE_LOGIN = 0;

    /**
     * Stays true until onInitFinished runs, and it decides whether onResume starts the start-up
     * tasks or only calls synch.
     */
    private boolean m_bDoInit = true;

    /**
     * Pending action consumed by execNextAction. It is set before a possible login so it can run
     * once the login screen returns.
     */
    private BaseTitleAction m_hNextAction;

    private ImageView m_ivLogo;
    private ImageView m_ivDiceLeft;
    private ImageView m_ivDiceRight;
    private View m_btnPlay;
    private View m_btnManual;
    private ButtonContinue m_btnContinue;
    private View m_tvCopyright;
    private ViewGroupSettings m_vgSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset the ranking to the default ranking type.
        ActivityRanking.setDefaultRankingType();

        // The three-argument form adds the lock overlay, with no back view and with the default
        // background, so the lockScreen call in startInitTasks has an overlay to show.
        setContentView(R.layout.activity_title, false, true);

        m_ivLogo = (ImageView) findViewById(R.id.m_ivLogo);
        m_ivDiceLeft = (ImageView) findViewById(R.id.m_ivDiceLeft);
        m_ivDiceRight = (ImageView) findViewById(R.id.m_ivDiceRight);
        m_btnPlay = findViewById(R.id.m_btnPlay);
        m_btnPlay.setOnClickListener(m_hOnClick);
        m_btnManual = findViewById(R.id.m_btnManual);
        m_btnManual.setOnClickListener(m_hOnClick);
        m_btnContinue = (ButtonContinue) findViewById(R.id.m_btnContinue);
        m_btnContinue.setOnClickListener(m_hOnClick);
        m_vgSettings = (ViewGroupSettings) findViewById(R.id.m_vgSettings);
        m_vgSettings.setOnSettingsClickListener(m_hOnSettingsClick);
        m_tvCopyright = findViewById(R.id.m_tvCopyright);

        m_ivLogo.setImageBitmap(ImageProvider.graphics.get("logo.png", true, this));

        m_ivDiceLeft.setImageBitmap(ImageProvider.graphics.get("dice_left.png", true, this));
        m_ivDiceRight.setImageBitmap(ImageProvider.graphics.get("dice_right.png", true, this));

        // Everything except the logo stays hidden during loading. onInitFinished makes these same
        // seven views visible again.
        m_ivDiceLeft.setVisibility(View.INVISIBLE);
        m_ivDiceRight.setVisibility(View.INVISIBLE);
        m_btnPlay.setVisibility(View.INVISIBLE);
        m_btnManual.setVisibility(View.INVISIBLE);
        m_btnContinue.setVisibility(View.INVISIBLE);
        m_vgSettings.setVisibility(View.INVISIBLE);
        m_tvCopyright.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Start-up work runs only on the first resume that happens before onInitFinished.
        // Returning from another screen just refreshes state.
        if (m_bDoInit) {
            startInitTasks();
        } else {
            synch();
        }
    }

    /**
     * Static so it can be called without an instance; it only delegates to ViewGroupSettings.
     */
    public static void prepareRessources(Context hContext) {
        ViewGroupSettings.prepareRessources(hContext);
    }

    /**
     * Refreshes the two widgets from stored state. Achievement notices are shown only with a
     * login, since they belong to the logged-in account.
     */
    private void synch() {
        m_vgSettings.synch();
        m_btnContinue.synch();

        if (Credentials.isLoggedIn(this)) {
            AchievementChecker.showNewUnlockedAchievements(this);
        }
    }

    private void logout() {
        new TaskLogout(this, hLogoutListener).start();
    }

    /**
     * Clears any pending action so that returning from this login runs nothing. If already logged
     * in, only the panel is refreshed.
     */
    private void login() {
        m_hNextAction = null;
        if (!Credentials.isLoggedIn(this)) {
            openLogin(false, false);
        } else {
            m_vgSettings.synch();
        }
    }

    private void playGame() {
        // The warning is shown only when both checks are true. Only its positive button continues
        // to the game settings; any other button ends the flow there.
        if (DialogSlowNetwork.showDialog(this) && Global.isSlowNetworkActive(this)) {
            final DialogSlowNetwork hDialog = new DialogSlowNetwork(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Open the game settings after the click callback has returned.
                        m_hHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                openGameSettings();
                            }
                        });
                    }
                }
            });
            hDialog.show();
        } else {
            openGameSettings();
        }
    }

    /**
     * Logs in with the guest flag set, unlike profile and avatar, which pass false for it.
     */
    private void openGameSettings() {
        m_hNextAction = new TitleActionOpenGameSettings();
        if (!Credentials.isLoggedIn(this)) {
            openLogin(true, false);
        } else {
            execNextAction();
        }
    }

    private void continueGame() {
        // Does nothing when there is no last game. The create-game option is cleared before the
        // start action is queued.
        if (LastGame.hasLastGame(this)) {
            Options.setCreateGame(this, false);

            m_hNextAction = new TitleActionStartGame();
            if (!Credentials.isLoggedIn(this)) {
                openLogin(true, true);
            } else {
                execNextAction();
            }
        }
    }

    /**
     * Same queue-then-login pattern as openAvatar: the action runs at once when logged in, or
     * after the login result otherwise.
     */
    private void openProfile() {
        m_hNextAction = new TitleActionOpenProfile();
        if (!Credentials.isLoggedIn(this)) {
            openLogin(false, false);
        } else {
            execNextAction();
        }
    }

    private void openAvatar() {
        m_hNextAction = new TitleActionOpenAvatar();
        if (!Credentials.isLoggedIn(this)) {
            openLogin(false, false);
        } else {
            execNextAction();
        }
    }

    /**
     * The two flags are forwarded into the login intent. The outcome arrives in onActivityResult
     * under ACTIVITY_REQUEST_CODE_LOGIN.
     */
    private void openLogin(boolean bGuest, boolean bContinue) {
        startActivityForResult(ActivityLogin.IntentHandler.createIntent(this, bGuest, bContinue), ACTIVITY_REQUEST_CODE_LOGIN);
    }

    private void openOption() {
        startActivity(new Intent(this, ActivityOptions.class));
    }

    private void openRanking() {
        startActivity(new Intent(this, ActivityRanking.class));
    }

    private void openInfo() {
        startActivity(new Intent(this, ActivityInfo.class));
    }

    private void openManual() {
        startActivity(new Intent(this, ActivityManual.class));
    }

    /**
     * The action runs only if a session exists, and it is cleared in every case. For example,
     * tapping Profile while logged out and then leaving the login screen without logging in leaves
     * the session null, so the action is dropped rather than run later.
     */
    private void execNextAction() {
        if (m_hNextAction != null) {
            if (Credentials.getSession() != null) {
                m_hNextAction.exec(this);
            }
            m_hNextAction = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not inspected here; the session check in execNextAction decides whether
        // anything happens.
        switch (requestCode) {
            case ACTIVITY_REQUEST_CODE_LOGIN:
                execNextAction();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Is used to start init tasks.
     */
    private void startInitTasks() {
        // Invisible lock: the clickable overlay swallows touches while the logo stays visible.
        // bLockBack is false, so the back key is still dispatched.
        lockScreen(true, false);

        ( (ProgressViewDefault) findViewById(R.id.m_pvInit) ).startProgress(getString(R.string.progress_loading));

        // init tasks
        final BackgroundTaskContainer.Listener m_hTasksListener = new BackgroundTaskContainer.Listener() {
            @Override
            public void onAllFinished() {
                if (Credentials.isLoggedIn(ActivityTitle.this)) {
                    new TaskUnlockAchievements(ActivityTitle.this, new BackgroundTask.Listener() {

                        @Override
                        public void onFinished(BackgroundTask hTask) {
                            onInitFinished();
                        }
                    }).start();
                } else {
                    onInitFinished();
                }
            }
        };

        final BackgroundTaskContainer hInitTasks = new BackgroundTaskContainer(m_hTasksListener);

        // Null listener, since completion is reported through the container. The wait length is
        // passed as task data.
        final TaskWait hTaskWait = new TaskWait(this, null);
        hTaskWait.setData(MIN_INIT_DURATION);
        hInitTasks.addTask(hTaskWait);

        hInitTasks.addTask(new TaskPrepareActivityTitle(this, null));

        // Automatic login is tried only when logged out and password saving is enabled.
        if (!Credentials.isLoggedIn(this) && Options.isSavePasswordEnable(this)) {
            hInitTasks.addTask(new TaskLogin(this, null, 3000));
        }

        // With an empty container no callback would come, so onInitFinished is called directly.
        if (hInitTasks.size() > 0) {
            hInitTasks.startTasks();
        } else {
            onInitFinished();
        }
    }

    /**
     * Reached from background task callbacks, which can arrive after the activity is gone, hence
     * the isDestroyed guard before touching views.
     */
    private void onInitFinished() {
        if (!isDestroyed()) {

            // The progress view is stopped, hidden and detached, so later layout passes no longer
            // include it.
            final ProgressViewDefault pvInit = (ProgressViewDefault) findViewById(R.id.m_pvInit);
            pvInit.stopProgress();
            pvInit.setVisibility(View.GONE);
            ( (ViewGroup) pvInit.getRootView() ).removeView(pvInit);

            unlockScreen();

            // From here on, onResume only calls synch.
            m_bDoInit = false;

            m_ivDiceLeft.setVisibility(View.VISIBLE);
            m_ivDiceRight.setVisibility(View.VISIBLE);
            m_btnPlay.setVisibility(View.VISIBLE);
            m_btnManual.setVisibility(View.VISIBLE);
            m_btnContinue.setVisibility(View.VISIBLE);
            m_vgSettings.setVisibility(View.VISIBLE);
            m_tvCopyright.setVisibility(View.VISIBLE);

            synch();

            // Shows the manual automatically when ActivityManual reports a first visit, after the
            // title controls are already visible.
            if (ActivityManual.showFirstTime(this)) {
                openManual();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's ACTION_UP is handled here. ACTION_DOWN and other keys go to
        // BaseActivity, which tracks the press and consumes keys while the screen is locked.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                switch (event.getAction()) {
                    case KeyEvent.ACTION_UP:
                        if (m_vgSettings.isOpen()) {
                            m_vgSettings.close();
                            return true;
                        } else {
                            // Logout is started before the dialog appears, so it happens whatever
                            // the user then picks.
                            if (Credentials.isLoggedIn(this)) {
                                logout();
                            }
                            final SharedPreferences hPref = PreferenceManager.getDefaultSharedPreferences(this);
                            boolean bRated = hPref.getBoolean(RATED_PREF_KEY, false);
                            // Already rated: BaseActivity handles the release and finishes if it
                            // saw the matching press.
                            if (bRated) {
                                return super.dispatchKeyEvent(event);
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle(R.string.TitleLeave);
                                builder.setMessage(R.string.ContentLeave);
                                builder.setCancelable(true);
                                builder.setPositiveButton(R.string.TitleYes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                                builder.setNegativeButton(R.string.TitleNo, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                builder.setNeutralButton(R.string.TitleRate, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // The flag is committed before the store is opened, so it
                                        // persists even when no app can handle the link.
                                        hPref.edit().putBoolean(RATED_PREF_KEY, true).commit();
                                        try {
                                            // A market URI built from this package name. If no
                                            // activity resolves it, the exception is printed and
                                            // the activity still finishes.
                                            Intent hIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                                            startActivity(hIntent);
                                        } catch (ActivityNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                        finish();
                                    }
                                });
                                AlertDialog hAlert = builder.create();
                                hAlert.show();

                                // Consumed so that BaseActivity does not finish while the dialog
                                // is open. Only Yes or Rate ends the activity.
                                return true;
                            }
                        }
                }
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Refreshes the login/logout state of the panel after logout completes, skipped if the
     * activity was destroyed meanwhile.
     */
    private final BackgroundTask.Listener hLogoutListener = new BackgroundTask.Listener() {

        @Override
        public void onFinished(BackgroundTask hTask) {
            if (!isDestroyed()) {
                m_vgSettings.synch();
            }
        }
    };

    /**
     * Shared by the three title buttons and dispatched by view id. Any other id throws, so a new
     * button needs its own case.
     */
    private final View.OnClickListener m_hOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_btnPlay:
                    FlurryAgent.onEvent("EVENT_CLICK_TITLE_PLAY");
                    ActivityTitle.this.playGame();
                    break;
                case R.id.m_btnContinue:
                    FlurryAgent.onEvent("EVENT_CLICK_TITLE_CONTINUE");
                    ActivityTitle.this.continueGame();
                    break;
                case R.id.m_btnManual:
                    FlurryAgent.onEvent("EVENT_CLICK_TITLE_MANUAL");
                    ActivityTitle.this.openManual();
                    break;
                default:
                    throw new RuntimeException("Invalid id");
            }
        }
    };

    /**
     * Each settings event is reported to Flurry and then routed to the matching method.
     */
    private final ViewGroupSettings.IOnSettingsClickListener m_hOnSettingsClick = new ViewGroupSettings.IOnSettingsClickListener() {

        @Override
        public void onRankingClick() {
            FlurryAgent.onEvent("EVENT_CLICK_TITLE_RANKING");
            ActivityTitle.this.openRanking();
        }

        @Override
        public void onProfileClick() {
            FlurryAgent.onEvent("EVENT_CLICK_TITLE_PROFILE");
            ActivityTitle.this.openProfile();
        }

        @Override
        public void onOptionsClick() {
            FlurryAgent.onEvent("EVENT_CLICK_TITLE_OPTION");
            ActivityTitle.this.openOption();
        }

        @Override
        public void onLoginLogoutClick() {
            // Login state is read at click time, so the same entry toggles between logout and
            // login.
            if (Credentials.isLoggedIn(ActivityTitle.this)) {
                FlurryAgent.onEvent("EVENT_CLICK_TITLE_LOGOUT");
                ActivityTitle.this.logout();
            } else {
                FlurryAgent.onEvent("EVENT_CLICK_TITLE_LOGIN");
                ActivityTitle.this.login();
            }
        }

        @Override
        public void onInfoClick() {
            FlurryAgent.onEvent("EVENT_CLICK_TITLE_INFO");
            ActivityTitle.this.openInfo();
        }

        @Override
        public void onAvatarClick() {
            FlurryAgent.onEvent("EVENT_CLICK_TITLE_AVATAR");
            ActivityTitle.this.openAvatar();
        }
    };
}
