/*
 * An Android screen that asks the cloud service to reset a player's password from a nickname and
 * an email. onCreate shows a title toast, sets the layout, attaches the click listener to the
 * reset button and registers that button with the base class's screen-lock mechanism. A click logs
 * a Flurry event and calls resetPassword, which locks the screen, starts the progress view and
 * runs a TaskResetPassword with the trimmed inputs. The task's listener turns the returned result
 * code into a progress message and then unlocks the screen, so lockScreen and unlockScreen are
 * paired across the background task.
 */
package activitiy;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import background_task.BackgroundTask;
import background_task.TaskResetPassword;

import cloud_api.msg.ResultCode;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.ProgressViewDefault;

import toast.ToastTitle;

public final class ActivityResetPassword extends BaseActivity
{
    // =========================================================================
    // Event handler
    // =========================================================================
    private View.OnClickListener m_hOnClick                    = new View.OnClickListener()
    {
        @Override public void onClick( View hView )
        {
            // Dispatches on the view id; the reset button is the only view given this listener in
            // onCreate.
            switch( hView.getId() )
            {
                case R.id.m_btnResetPassword: FlurryAgent.onEvent( "EVENT_CLICK_RESETPW_RESETPW" ); resetPassword();    break;
                // Any other id throws, so a view later wired to this listener needs its own case
                // here.
                default:                                                                      throw new RuntimeException( "Invalid id" );
            }
        } // End onClick()
    };

    // =========================================================================
    // Overrided methods
    // -------------------------------------------------------------------------
    // Overrided methods from Activty
    // =========================================================================
    @Override protected void onCreate( Bundle hSavedInstanceState )
    {
        // Android requires the superclass onCreate to be called before the rest of the setup.
        super.onCreate( hSavedInstanceState );

        // an toast title on top of the screen
        ToastTitle.makeText( this, R.string.reset_password_title ).show();

        // set the content view here
        setContentView( R.layout.activity_reset_password, true, true );

        // get the views
        View btnResetPassword   = findViewById( R.id.m_btnResetPassword  );

        // lets register a click listener on this button
        btnResetPassword  .setOnClickListener( m_hOnClick );

        // lets register this view to be lock when the screen is locked
        registerForLockScreen( btnResetPassword   );
    } // End onCreate()

    // =========================================================================
    // Rest methods
    // =========================================================================
    private void resetPassword()
    {
        // lock the screen
        lockScreen();

        // get the progress view here
        final ProgressViewDefault pvProgress = (ProgressViewDefault) findViewById( R.id.m_pvDefault );

        // start progressing
        pvProgress.startProgress();

        // create the listener
        BackgroundTask.Listener hTaskListener = new BackgroundTask.Listener()
        {
            // Called when the reset task ends; the result code alone decides the message shown.
            @Override public void onFinished( BackgroundTask hTask )
            {
                ResultCode hResult = hTask.getResultCode();

                switch( hResult )
                {
                    // The first argument of stopProgress is false only for success and true for
                    // every error case below.
                    case RESULT_SUCCESS:                    pvProgress.stopProgress( false, getString( R.string.reset_password_progress_success ) );                                   break;
                    // Bad nickname and bad email fall through to one shared message.
                    case RESULT_BAD_USER:
                    case RESULT_BAD_EMAIL:                  pvProgress.stopProgress( true,  getString( R.string.reset_password_progress_error_bad_nickname_or_email ) );               break;
                    case RESULT_USER_BANNED:                pvProgress.stopProgress( true,  getString( R.string.error_cloud_user_banned ) );                                            break;
                    case RESULT_USER_NOT_ACTIVATED:         pvProgress.stopProgress( true,  getString( R.string.error_cloud_user_not_activated ) );                                     break;
                    case RESULT_RESET_PASSWORD_PENDING:     pvProgress.stopProgress( true,  getString( R.string.reset_password_progress_error_reset_password_pending ) );              break;
                    // Database errors and maintenance both show the same service-unavailable
                    // message.
                    case RESULT_ERROR_DATABASE:
                    case RESULT_ERROR_MAINTAINANCE:         pvProgress.stopProgress( true,  getString( R.string.error_cloud_service_unavailable ) );                                    break;
                    case RESULT_ERROR_NETWORK:              pvProgress.stopProgress( true,  getString( R.string.error_network) );                                                       break;
                    // Any result code not listed throws here, before unlockScreen is reached.
                    default:                                throw new RuntimeException( "Unhandle resultcode" );
                }

                // unlock the screen
                unlockScreen();
            } // End onFinished()
        };

        // get views and values here
        EditText etNickname = (EditText) findViewById( R.id.m_etNickname );
        // These edit texts are read at click time, so the values reflect what the user typed just
        // before pressing the button.
        EditText etEmail    = (EditText) findViewById( R.id.m_etEmail    );

        // Trimming drops outer whitespace, e.g. "  bob " becomes "bob"; an empty field is still
        // sent as an empty string, since no check is made here.
        String sNickname = etNickname.getText().toString().trim();
        String sEmail    = etEmail   .getText().toString().trim();

        // start the reset password task
        TaskResetPassword hTask = new TaskResetPassword( this, hTaskListener );
        // setData has to come before start so the task runs with the nickname and email.
        hTask.setData( sNickname, sEmail );
        hTask.start();
    } // End resetPassword
} // End ActivityResetPassword
