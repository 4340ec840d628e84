/*
 * Shows a screen where a logged-in user edits their email address, prefilled with the address from
 * the launching intent, and submits it through a background task. Launch it with
 * IntentHandler.createIntent, which always puts a non-empty email extra. onCreate closes the
 * screen at once when there is no session. Otherwise a click runs changeEmail, which locks the
 * screen, shows progress and maps the task's result code to a message before unlocking. A bad or
 * missing session clears the stored session and closes the screen instead.
 */
package activitiy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import background_task.BackgroundTask;
import background_task.TaskChangeEmail;

import cfg.Credentials;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.ProgressViewDefault;

import toast.ToastError;
import toast.ToastTitle;

public final class ActivityChangeEmail extends BaseActivity {
	
	
    private EditText m_etEmail;
    
    /**
     * Address received in the intent; it prefills the field, and a submission is skipped while the
     * trimmed input still equals it.
     */
    private String m_sOldEmail;
    
    
    /**
     * Only the change button is given this listener, so any other id throws.
     */
    private final View.OnClickListener m_hOnClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
          switch (v.getId()) {
            case R.id.m_btnChangeEmail :                                      
                FlurryAgent.onEvent("EVENT_CLICK_CHANGE_EMAIL_CHANGE_EMAIL");
                changeEmail();
                break;
            
            default :
                throw new RuntimeException("Invalid id");
          }
        }
    };
                   

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);     
    	// With no session there is nothing to authenticate the change, so the activity finishes
    	// before inflating its layout.
    	if (TextUtils.isEmpty(Credentials.getSession())) {
            finish();
        }
        else {
        	ToastTitle.makeText(this, R.string.change_email_title).show();
        	
        	final ActivityChangeEmail.IntentHandler hIntentHandler = new ActivityChangeEmail.IntentHandler(getIntent());
        	m_sOldEmail = hIntentHandler.getEmail();
        			
            setContentView(R.layout.activity_change_email, true, true); 
            
            m_etEmail = (EditText) findViewById(R.id.m_etEmail);
            
            m_etEmail.setText(m_sOldEmail);
            
            final View btnChangeEmail = findViewById(R.id.m_btnChangeEmail);
            btnChangeEmail.setOnClickListener(m_hOnClick);
            
            // Registers the field and button with the lock that changeEmail engages through
            // lockScreen and releases through unlockScreen.
            registerForLockScreen(m_etEmail);
            registerForLockScreen(btnChangeEmail);
        }
    }
    
    
    /**
     * Nothing is sent and nothing is shown when the input differs from the original address only
     * by surrounding spaces, because it is trimmed before the comparison.
     */
    private void changeEmail() {
    	final String sEmail = m_etEmail.getText().toString().trim();
    	
    	if (!sEmail.equals(m_sOldEmail)) {
	    	lockScreen();
	    	
	    	final ProgressViewDefault pvProgress = (ProgressViewDefault) findViewById(R.id.m_pvDefault);
	        pvProgress.startProgress();
	        
	        final BackgroundTask.Listener hTaskListener = new BackgroundTask.Listener() {
	            @Override 
	            public void onFinished(final BackgroundTask hTask) {  
	            	// Every handled code except the session failures stops the progress view and
	            	// then reaches unlockScreen; the session branch returns after finish, so the
	            	// screen stays locked.
	            	switch (hTask.getResultCode()) {
	            		case RESULT_SUCCESS :
	            			pvProgress.stopProgress(false, getString(R.string.change_email_progress_success));
	                        break;  
	                                       
	                    case RESULT_BAD_SESSION :
	                    case RESULT_NOT_LOGGED_IN :
	                        ToastError.makeText(ActivityChangeEmail.this, R.string.error_toast_invalid_session, Toast.LENGTH_LONG).show();
	                        // With the session cleared, reopening this screen makes onCreate
	                        // finish it immediately.
	                        Credentials.setSession(null);
	                        finish();
	                        return;
	                    								
	                    case RESULT_BAD_EMAIL : 
	                    	pvProgress.stopProgress(true, getString(R.string.error_cloud_email_invalid));
	                        break;
	                        
	                    case RESULT_USER_NOT_ACTIVATED :
	                    	pvProgress.stopProgress(true, getString(R.string.error_cloud_user_not_activated));
	                    	break;
	
	                    case RESULT_ERROR_DATABASE :
	                    case RESULT_ERROR_MAINTAINANCE : 
	                    	pvProgress.stopProgress(true, getString(R.string.error_cloud_service_unavailable));
	                        break; 
	                    case RESULT_ERROR_NETWORK : 
	                    	pvProgress.stopProgress(true, getString(R.string.error_network));
	                    	break;
	                    	
	                    case RESULT_EMAIL_IN_USE :
	                    	pvProgress.stopProgress(true, getString(R.string.error_cloud_email_in_use));
	                        break;  
	                        
	                    default : 
	                        // An unmapped result code throws here, before unlockScreen runs, so
	                        // any new code from the task needs its own case.
	                        throw new RuntimeException("Invalid result code");
	                     
	            	 }
	            	 unlockScreen();
	             }
	        };
	        final TaskChangeEmail hTask = new TaskChangeEmail(this, hTaskListener);
	        // The email is handed to the task with setData before start.
	        hTask.setData(sEmail);
	        hTask.start();
    	}
    }
            
    
    /**
     * Builds the launch intent and reads it back, so the extra key is defined in one place.
     */
    public final static class IntentHandler {
    	 private final static String BUNDLE_KEY_EMAIL = "BUNDLE_KEY_EMAIL";     
      	   	
      	 
      	private final Bundle m_hBundle;
      	 
      	      	 
      	public IntentHandler(final Intent hIntent) {
      		// Extras are read once here; an intent not built by createIntent may carry none, and
      		// getEmail would then throw a NullPointerException on the null bundle.
      		m_hBundle = hIntent.getExtras();
      	}
      	 
      	 
      	private String getEmail() {
      		 return m_hBundle.getString(IntentHandler.BUNDLE_KEY_EMAIL);
      	}
      	 
      	  
      	public static synchronized Intent createIntent(final Context hContext, final String sEmail) {
      		// Rejects null or empty addresses, so the screen always opens with an address to
      		// prefill and compare against.
      		if (TextUtils.isEmpty(sEmail)) {
      			throw new RuntimeException();
      		}
      		
      	    final Intent hIntent = new Intent(hContext, ActivityChangeEmail.class);     	    
      	    
      	    final Bundle hBundle = new Bundle();
      	    hBundle.putString(IntentHandler.BUNDLE_KEY_EMAIL, sEmail);
      		    
      		hIntent.putExtras(hBundle);
      		
      	    return hIntent;   
      	}
    }
}
