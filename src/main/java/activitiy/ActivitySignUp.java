/*
 * Runs the sign-up screen. On create it shows a title toast, sets the layout and wires the sign-up
 * button to the click listener and the screen lock. A click locks the screen and starts the
 * progress view. It then either reports mismatched passwords, or gathers the form data and starts
 * a sign-up background task. That task's listener turns the result code into a progress message
 * and unlocks the screen, so every path that locks must reach unlockScreen.
 */
package activitiy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import api_common.helper.Flags;
import api_common.helper.MD5Generator;

import background_task.BackgroundTask;
import background_task.TaskSignUp;

import cloud_api.msg.ResultCode;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.ProgressViewDefault;

import toast.ToastTitle;

public final class ActivitySignUp
extends BaseActivity
{
    /**
     * Only the sign-up button id is handled; any other view sharing this listener reaches the
     * throw unless a case is added for it.
     */
    private View.OnClickListener m_hOnClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch(v.getId())
            {
                case R.id.m_btnSignUp:
                    FlurryAgent.onEvent("EVENT_CLICK_SIGNUP_SIGNUP");
                    signUp();
                    return;
            }
            // Reached only when no case returned, meaning the listener was attached to an
            // unexpected view.
            throw new RuntimeException("Invalid id");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ToastTitle.makeText(this, R.string.sign_up_title).show();
        setContentView(R.layout.activity_sign_up, true, true);
        View btnSignUp = findViewById(R.id.m_btnSignUp);
        btnSignUp.setOnClickListener(m_hOnClick);
        // Registers the button with the base class's lock handling, which signUp drives through
        // lockScreen and unlockScreen.
        registerForLockScreen(btnSignUp);
    }

    private void signUp()
    {
        lockScreen();
        
        // Progress starts before validation, so both the mismatch branch and the task listener
        // must stop it.
        final ProgressViewDefault pvProgress = (ProgressViewDefault)findViewById(R.id.m_pvDefault);
        pvProgress.startProgress();
        
        // listener callback method
        BackgroundTask.Listener hTaskListener = new BackgroundTask.Listener()
        {
            @Override
            public void onFinished(BackgroundTask hTask)
            {
                // check result
                ResultCode hResult = hTask.getResultCode();
                // The first argument to stopProgress is true for every error code and false only
                // for success.
                switch(hResult)
                {
                    case RESULT_SUCCESS:
                        pvProgress.stopProgress(false, getString(R.string.sign_up_progress_success));
                        break;

                    case RESULT_NICK_IN_USE:
                        pvProgress.stopProgress(true, getString(R.string.sign_up_progress_error_nick_in_use));
                        break;

                    case RESULT_EMAIL_IN_USE:
                        pvProgress.stopProgress(true, getString(R.string.error_cloud_email_in_use));
                        break;
                        
                    case RESULT_BAD_USER:
                        pvProgress.stopProgress(true, getString(R.string.error_cloud_nick_invalid));
                        break;
                        
                    case RESULT_BAD_PASSWORD:
                        pvProgress.stopProgress(true, getString(R.string.error_cloud_password_invalid));
                        break;
                        
                    case RESULT_BAD_EMAIL:
                        pvProgress.stopProgress(true, getString(R.string.error_cloud_email_invalid));
                        break;

                    // Database and maintenance failures share one "service unavailable" message.
                    case RESULT_ERROR_DATABASE:
                    case RESULT_ERROR_MAINTAINANCE:
                        pvProgress.stopProgress(true, getString(R.string.error_cloud_service_unavailable));
                        break;

                    case RESULT_ERROR_NETWORK:
                        pvProgress.stopProgress(true, getString(R.string.error_network));
                        break;

                    // An unlisted result code throws here before unlockScreen runs, so any new
                    // ResultCode value needs its own case.
                    default:
                        throw new RuntimeException("Unhandle resultcode");
                }

                // allow user to use screen again
                unlockScreen();
            }
        };

        // get password
        EditText etPassword = (EditText)findViewById(R.id.m_etPassword);
        EditText etConfirmPassword = (EditText)findViewById(R.id.m_etConfirmPassword);
        // Both fields are trimmed before comparing, so "abc " and "abc" count as equal.
        String sPassword = etPassword.getText().toString().trim();
        String sConfirmPassword = etConfirmPassword.getText().toString().trim();

        // check whether passwords are equal ?
        if(!sPassword.equals(sConfirmPassword))
        {
            // No task runs on a mismatch, so this branch stops progress and unlocks the screen
            // itself.
            pvProgress.stopProgress(true, getString(R.string.sign_up_progress_error_password_not_equal));
            unlockScreen();
        }

        // otherwise start task
        else // passwords are equal
        {
            // hash password (don't hash empty password !!!)
            if(!TextUtils.isEmpty(sPassword))
                sPassword = MD5Generator.getMD5Hash(sPassword);
            
            // get nickname and email
            EditText etNickname = (EditText)findViewById(R.id.m_etNickname);
            EditText etEmail = (EditText)findViewById(R.id.m_etEmail);
            String sNickname = etNickname.getText().toString().trim();
            String sEmail = etEmail.getText().toString().trim();
            
            // try to receive country code
            String sCountryCode = getResources().getConfiguration().locale.getCountry().toLowerCase();
            if(TextUtils.isEmpty(Flags.getInstance().getCodes().get(sCountryCode)))
                sCountryCode = "unknown"; //$NON-NLS-1$
            
            // start sign up task
            TaskSignUp hTask = new TaskSignUp(this, hTaskListener);
            // The task already holds the listener; its data must be set before start is called.
            hTask.setData(sNickname, sPassword, sEmail, sCountryCode);
            hTask.start();
        }
    }
}
