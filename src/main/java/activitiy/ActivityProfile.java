/*
 * Profile screen that loads the signed-in user's email, signature and country through one
 * background task, lets the user edit the signature and country, and saves both through a second
 * task. Both tasks report to one shared listener, which branches on the task's class and result
 * code, fills the fields that hold the loaded values, and drives the view-state switch in
 * setViewState. The screen is locked before each task starts and unlocked by the listener only for
 * results that keep the activity open. The country, email, password and save actions get their
 * click handler only after a successful load, so they never run before the email and country code
 * are filled.
 */
package activitiy;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import api_common.helper.Flags;

import background_task.BackgroundTask;
import background_task.TaskGetProfileData;
import background_task.TaskSaveProfile;

import cfg.Credentials;

import cloud_api.msg.CloudMsg;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.CountrySelectBox;
import custom_view.ProgressViewDefault;

import dialog.DialogSelectCountry;

import image_provider.ImageProvider;

import toast.ToastError;
import toast.ToastTitle;

public final class ActivityProfile extends BaseActivity
{
    /**
     * View states passed to setViewState, numbered 0 to 5; any other value makes setViewState
     * throw.
     */
    private static final int VIEW_STATE_GET_PROFILE_DATA = 0;
    private static final int VIEW_STATE_GET_PROFILE_DATA_ERROR = 1;
    private static final int VIEW_STATE_GET_PROFILE_DATA_SUCCESS = 2;
    private static final int VIEW_STATE_SAVE = 3;
    private static final int VIEW_STATE_SAVE_ERROR = 4;
    private static final int VIEW_STATE_SAVE_SUCCESS = 5;

    private ProgressViewDefault m_pvDefault;
    private EditText m_etSignature;
    private CountrySelectBox m_hSelectCountry;
    private View m_hLinkChangePassword;
    private View m_hLinkChangeEmail;
    private View m_btnSave;
    private View m_btnRetry;
    /**
     * Null until a profile load succeeds; it is handed to the change-email screen.
     */
    private String m_sEmail;
    /**
     * Comes from the loaded profile or from the country dialog, and is both sent by save and used
     * to look up the flag image.
     */
    private String m_sCountryCode;
    private String m_sCountryName;
    /**
     * Set from loaded data, but save reads the signature from the edit field instead of this
     * field.
     */
    private String m_sSignature;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without a session the activity closes before any layout is inflated, so none of the view
        // fields are assigned on this path.
        if(TextUtils.isEmpty(Credentials.getSession()))
            finish();
        else
        {
            ToastTitle.makeText(this, R.string.profile_title).show();
            setContentView(R.layout.activity_profile, true, true);
            m_etSignature = (EditText)findViewById(R.id.m_etSignature);
            m_hSelectCountry = (CountrySelectBox)findViewById(R.id.m_hSelectCountry);
            m_hLinkChangePassword = findViewById(R.id.m_linkChangePassword);
            m_hLinkChangeEmail = findViewById(R.id.m_linkChangeEmail);
            m_pvDefault = (ProgressViewDefault)findViewById(R.id.m_pvDefault);
            m_btnSave = findViewById(R.id.m_btnSave);
            m_btnRetry = findViewById(R.id.m_btnRetry);
            // Only Retry is clickable at this point; the other controls get the shared listener
            // once profile data has arrived.
            m_btnRetry.setOnClickListener(m_hOnClick);

            // All six interactive views are registered with the base activity's lock-screen
            // handling before the first load locks the screen.
            registerForLockScreen(m_etSignature);
            registerForLockScreen(m_hSelectCountry);
            registerForLockScreen(m_hLinkChangePassword);
            registerForLockScreen(m_hLinkChangeEmail);
            registerForLockScreen(m_btnSave);
            registerForLockScreen(m_btnRetry);

            loadProfileData();
        }
    }

    private void loadProfileData()
    {
        // The lock is taken before the task starts and is released in the listener after the
        // result is handled.
        lockScreen();
        setViewState(VIEW_STATE_GET_PROFILE_DATA);
        (new TaskGetProfileData(this, m_hTaskListener)).start();
    }

    /**
     * Save stays visible in every state except a load error, where Retry replaces it. The progress
     * view is hidden only after a successful load, and INVISIBLE keeps its layout space. The two
     * error states leave the progress running because the listener calls stopProgress with the
     * error text right after switching state.
     */
    private void setViewState(int iState)
    {
        switch(iState)
        {
            case VIEW_STATE_GET_PROFILE_DATA:
                m_pvDefault.setVisibility(View.VISIBLE);
                m_pvDefault.startProgress(getString(R.string.progress_loading));
                m_btnSave.setVisibility(View.VISIBLE);
                m_btnRetry.setVisibility(View.GONE);
                break;

            case VIEW_STATE_GET_PROFILE_DATA_ERROR:
                m_pvDefault.setVisibility(View.VISIBLE);
                m_btnSave.setVisibility(View.GONE);
                m_btnRetry.setVisibility(View.VISIBLE);
                break;

            case VIEW_STATE_GET_PROFILE_DATA_SUCCESS:
                m_pvDefault.setVisibility(View.INVISIBLE);
                m_pvDefault.stopProgress();
                m_btnSave.setVisibility(View.VISIBLE);
                m_btnRetry.setVisibility(View.GONE);
                break;

            case VIEW_STATE_SAVE:
                m_pvDefault.setVisibility(View.VISIBLE);
                m_pvDefault.startProgress(getString(R.string.progress_loading));
                m_btnSave.setVisibility(View.VISIBLE);
                m_btnRetry.setVisibility(View.GONE);
                break;

            case VIEW_STATE_SAVE_ERROR:
                m_pvDefault.setVisibility(View.VISIBLE);
                m_btnSave.setVisibility(View.VISIBLE);
                m_btnRetry.setVisibility(View.GONE);
                break;

            case VIEW_STATE_SAVE_SUCCESS:
                m_pvDefault.setVisibility(View.VISIBLE);
                // The listener passes true with error messages, and this call passes false with
                // the success message.
                m_pvDefault.stopProgress(false, getString(R.string.profile_progress_success_save));
                m_btnSave.setVisibility(View.VISIBLE);
                m_btnRetry.setVisibility(View.GONE);
                break;

            default:
                // Any unlisted state fails fast instead of leaving the buttons in a mixed state.
                throw new RuntimeException("Invalid view state");
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every return to the foreground, for example after the change-password or
        // change-email screens, and closes the profile if the user is no longer logged in.
        if(!Credentials.isLoggedIn(this))
            finish();
    }

    private void setCountry()
    {
        // The flag is looked up from the current code, so both the code and the name must be set
        // before this call.
        m_hSelectCountry.setFlag(ImageProvider.flags.get(m_sCountryCode, false, this));
        m_hSelectCountry.setCountryName(m_sCountryName);
    }

    private void save()
    {
        lockScreen();
        setViewState(VIEW_STATE_SAVE);
        // The signature is trimmed before sending, so "  hi " is sent as "hi". The country sent is
        // the current code, which the dialog may have changed since loading.
        String sSignature = m_etSignature.getText().toString().trim();
        TaskSaveProfile hTask = new TaskSaveProfile(this, m_hTaskListener);
        // Data must be set before start so that the task has it when it runs.
        hTask.setData(m_sCountryCode, sSignature);
        hTask.start();
    }

    private void changePassword()
    {
        Intent hIntent = new Intent(this, ActivityChangePassword.class);
        startActivity(hIntent);
    }

    private void changeEmail()
    {
        Intent hIntent = ActivityChangeEmail.IntentHandler.createIntent(this, m_sEmail);
        startActivity(hIntent);
    }

    private void selectCountry()
    {
        // The dialog opens with the current selection.
        DialogSelectCountry hDialogCountry = new DialogSelectCountry(this, m_sCountryCode, m_sCountryName);
        hDialogCountry.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                // Reads back whatever selection the dialog holds when it is dismissed and
                // refreshes the box; nothing reaches the server until Save is pressed.
                DialogSelectCountry hDialogCountry = (DialogSelectCountry)dialog;
                m_sCountryCode = hDialogCountry.getCountryCode();
                m_sCountryName = hDialogCountry.getCountryName();
                setCountry();
            }
        });
        hDialogCountry.show();
    }

    private final BackgroundTask.Listener m_hTaskListener = new BackgroundTask.Listener()
    {
        @Override
        public void onFinished(BackgroundTask hTask)
        {
            // One listener serves both tasks, so the task's class decides which result switch
            // applies.
            if(hTask instanceof TaskGetProfileData)
            {
                switch(hTask.getResultCode())
                {
                    case RESULT_SUCCESS:
                        CloudMsg.CloudUserResponse.ResponseGetProfileData hProfileData =
                            ((TaskGetProfileData)hTask).getResultData();
                        m_sEmail = hProfileData.getEmail();
                        m_sSignature = hProfileData.getSignature();
                        m_etSignature.setText(m_sSignature);
                        m_sCountryCode = hProfileData.getCountry();
                        // The display name comes from the code-to-name map; a code missing from
                        // the map leaves the name null.
                        m_sCountryName = Flags.getInstance().getCodes().get(m_sCountryCode);
                        setCountry();
                        // A later successful load after Retry attaches the same listener again,
                        // which simply replaces it.
                        m_hSelectCountry.setOnClickListener(m_hOnClick);
                        m_hLinkChangePassword.setOnClickListener(m_hOnClick);
                        m_hLinkChangeEmail.setOnClickListener(m_hOnClick);
                        m_btnSave.setOnClickListener(m_hOnClick);
                        setViewState(VIEW_STATE_GET_PROFILE_DATA_SUCCESS);
                        break;

                    // A bad user closes the screen without a message, while the session errors
                    // below also show a toast; the save switch closes silently for all three.
                    case RESULT_BAD_USER:
                        Credentials.setSession(null);
                        finish();
                        return;

                    case RESULT_BAD_SESSION:
                    case RESULT_NOT_LOGGED_IN:
                        ToastError.makeText(ActivityProfile.this,
                            R.string.error_toast_invalid_session, Toast.LENGTH_LONG).show();
                        Credentials.setSession(null);
                        finish();
                        return;

                    case RESULT_ERROR_DATABASE:
                    case RESULT_ERROR_MAINTAINANCE:
                        setViewState(VIEW_STATE_GET_PROFILE_DATA_ERROR);
                        // Called after setViewState so the error text replaces the running
                        // progress.
                        m_pvDefault.stopProgress(true, getString(R.string.error_cloud_service_unavailable));
                        break;

                    case RESULT_ERROR_NETWORK:
                        setViewState(VIEW_STATE_GET_PROFILE_DATA_ERROR);
                        m_pvDefault.stopProgress(true, getString(R.string.error_network));
                        break;

                    default:
                        throw new RuntimeException("Unhandled result code");
                }
            }
            else if(hTask instanceof TaskSaveProfile)
            {
                // Saving handles fewer codes than loading. Any code not listed here reaches the
                // default and throws.
                switch(hTask.getResultCode())
                {
                    // Loaded and saved values are not compared; a save with unchanged data still
                    // shows the success message.
                    case RESULT_SUCCESS:
                        setViewState(VIEW_STATE_SAVE_SUCCESS);
                        break;

                    case RESULT_BAD_USER:
                    case RESULT_BAD_SESSION:
                    case RESULT_NOT_LOGGED_IN:
                        Credentials.setSession(null);
                        finish();
                        return;

                    // Save errors keep Save visible so the user can try again directly.
                    case RESULT_ERROR_DATABASE:
                    case RESULT_ERROR_MAINTAINANCE:
                        setViewState(VIEW_STATE_SAVE_ERROR);
                        m_pvDefault.stopProgress(true, getString(R.string.error_cloud_service_unavailable));
                        break;

                    case RESULT_ERROR_NETWORK:
                        setViewState(VIEW_STATE_SAVE_ERROR);
                        m_pvDefault.stopProgress(true, getString(R.string.error_network));
                        break;

                    default:
                        throw new RuntimeException("Unhandled result code");
                }
            }
            else
                throw new RuntimeException("Invalid task");
            // Reached only through a break; the return paths finish the activity without
            // unlocking.
            unlockScreen();
        }
    };

    /**
     * A single listener dispatches on the view id and logs an analytics event before each action.
     */
    private View.OnClickListener m_hOnClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch(v.getId())
            {
                case R.id.m_btnRetry:
                    FlurryAgent.onEvent("EVENT_CLICK_PROFILE_RETRY");
                    // Retry goes through the same lock, state and task path as the first load.
                    loadProfileData();
                    break;

                case R.id.m_hSelectCountry:
                    FlurryAgent.onEvent("EVENT_CLICK_PROFILE_COUNTRY");
                    selectCountry();
                    break;

                case R.id.m_linkChangeEmail:
                    FlurryAgent.onEvent("EVENT_CLICK_PROFILE_CHANGE_EMAIL");
                    changeEmail();
                    break;

                case R.id.m_linkChangePassword:
                    FlurryAgent.onEvent("EVENT_CLICK_PROFILE_CHANGE_PW");
                    changePassword();
                    break;

                case R.id.m_btnSave:
                    FlurryAgent.onEvent("EVENT_CLICK_PROFILE_SAVE");
                    // Save locks the screen again, so repeated clicks are blocked until the result
                    // arrives.
                    save();
                    break;

                default:
                    // A view that was given this listener but has no case here throws.
                    throw new RuntimeException("Invalid id");
            }
        }
    };
}
