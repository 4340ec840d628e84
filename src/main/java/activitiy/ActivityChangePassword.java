/*
 * Lets a logged-in user change their password. onCreate closes the activity at once when no
 * session is stored; otherwise it builds the form and wires the single button to changePassword.
 * changePassword validates the trimmed fields and locks the screen with a progress view. It then
 * either reports a validation error immediately or hashes both passwords with MD5 and starts a
 * TaskChangePassword. That task's listener maps the result code to a progress message and unlocks
 * the screen, except when the session is rejected, which clears the stored session and closes the
 * activity.
 */
package activitiy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import api_common.helper.MD5Generator;

import background_task.BackgroundTask;
import background_task.TaskChangePassword;

import cfg.Credentials;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.ProgressViewDefault;

import toast.ToastError;
import toast.ToastTitle;

public final class ActivityChangePassword extends BaseActivity
{   
   private EditText m_etNewPassword;
   
   private EditText m_etConfirmNewPassword;
   
   private EditText m_etOldPassword;
   
   /**
    * Only the change-password button is handled; any other view id throws, so a new clickable view
    * needs its own case here.
    */
   private final View.OnClickListener m_hOnClick = new View.OnClickListener()
   {   
      @Override
      public void onClick(final View v)
      {
         switch (v.getId())
         {   
            case R.id.m_btnChangePassword:
               FlurryAgent.onEvent("EVENT_CLICK_CHANGE_PW_CHANGE_PW");
               changePassword();
               return;
               
            default:
               throw new RuntimeException("Invalid id");
         }
      }
   };
   
   @Override
   protected void onCreate(final Bundle savedInstanceState)
   {   
      super.onCreate(savedInstanceState);
      
      // Without a session the activity finishes before setContentView, so no layout is set, the
      // EditText fields stay unassigned and no click listener exists.
      if (TextUtils.isEmpty(Credentials.getSession()))
      {
         finish();
      }
      else
      {
         ToastTitle.makeText(this, R.string.change_password_title).show();
         
         setContentView(R.layout.activity_change_password, true, true);
         
         m_etNewPassword = (EditText)findViewById(R.id.m_etNewPassword);
         m_etConfirmNewPassword = (EditText)findViewById(R.id.m_etConfirmNewPassword);
         m_etOldPassword = (EditText)findViewById(R.id.m_etOldPassword);
         final View btnChangePassword = findViewById(R.id.m_btnChangePassword);
         btnChangePassword.setOnClickListener(m_hOnClick);
         
         registerForLockScreen(m_etNewPassword);
         registerForLockScreen(m_etConfirmNewPassword);
         registerForLockScreen(m_etOldPassword);
         registerForLockScreen(btnChangePassword);
      }
   }

   private void changePassword()
   {
      // check old and new password first
      String sNewPassword = m_etNewPassword.getText().toString().trim();
      String sOldPassword = m_etOldPassword.getText().toString().trim();
      // When the trimmed new and old passwords are equal, nothing happens at all: no lock, no
      // progress, no message. For example, old "abc" and new " abc " both become "abc" and the
      // method simply returns; two empty fields are also equal and end here.
      if (!sNewPassword.equals(sOldPassword))
      {      
         // The screen is locked before validation, so every branch below must call unlockScreen,
         // either directly or through the task listener.
         lockScreen();
         
         final ProgressViewDefault plProgress = (ProgressViewDefault)findViewById(R.id.m_pvDefault);
         plProgress.startProgress();
         
         // new task request, handles result codes
         final BackgroundTask.Listener hTaskListener = new BackgroundTask.Listener()
         {
            @Override
            public void onFinished(final BackgroundTask hTask)
            {
               // Each handled code stops the progress view with a message, true for errors and
               // false for success, before falling through to unlockScreen.
               switch (hTask.getResultCode())
               {
                  case RESULT_SUCCESS:
                     plProgress.stopProgress(false, getString(R.string.change_password_progress_success));
                     break;
                     
                  case RESULT_BAD_PASSWORD:
                     plProgress.stopProgress(true, getString(R.string.error_cloud_password_invalid));
                     break;
                     
                  case RESULT_BAD_SESSION:
                  case RESULT_NOT_LOGGED_IN:
                     ToastError.makeText(ActivityChangePassword.this, R.string.error_toast_invalid_session, Toast.LENGTH_LONG).show();
                     // The session is cleared and the activity closed, so the method returns
                     // without unlocking a screen that is going away.
                     Credentials.setSession(null);
                     finish();
                     return;
                     
                  case RESULT_USER_NOT_ACTIVATED:
                     plProgress.stopProgress(true, getString(R.string.error_cloud_user_not_activated));
                     break;
                     
                  case RESULT_ERROR_DATABASE:
                  case RESULT_ERROR_MAINTAINANCE:
                     plProgress.stopProgress(true, getString(R.string.error_cloud_service_unavailable));
                     break;
                     
                  case RESULT_ERROR_NETWORK:
                     plProgress.stopProgress(true, getString(R.string.error_network));
                     break;
                     
                  default:
                     // A result code without a case here crashes the app rather than leaving the
                     // screen locked.
                     throw new RuntimeException("Unhandle resultcode");
               }
               
               unlockScreen();
            }
         };
                  
      
         // confirm new password second
         String sConfirmNewPassword = m_etConfirmNewPassword.getText().toString().trim();
         // Checks run in order: both new fields non-empty, new equals confirmation, then old
         // non-empty. So a missing confirmation reports an invalid password rather than a
         // mismatch.
         if (TextUtils.isEmpty(sNewPassword) || TextUtils.isEmpty(sConfirmNewPassword))
         {
            plProgress.stopProgress(true, getString(R.string.error_cloud_password_invalid));
            unlockScreen();
         }
         else if (!sNewPassword.equals(sConfirmNewPassword))
         {
            plProgress.stopProgress(true, getString(R.string.change_password_progress_error_new_password_not_equal));
            unlockScreen();
         }
         
         // old password last
         else if (TextUtils.isEmpty(sOldPassword))
         {
            plProgress.stopProgress(true, getString(R.string.error_cloud_password_invalid));
            unlockScreen();
         }
         
         // send request to change password
         else
         {
            // Hashes overwrite the plain strings, so the task only ever receives MD5 values.
            sNewPassword = MD5Generator.getMD5Hash(sNewPassword);
            sOldPassword = MD5Generator.getMD5Hash(sOldPassword);
            
            final TaskChangePassword hTask = new TaskChangePassword(this, hTaskListener);
            // Arguments go in old-then-new order.
            hTask.setData(sOldPassword, sNewPassword);
            hTask.start();
         }
      }
   }
}
