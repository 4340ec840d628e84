/*
 * Signs a player in, or lets a guest through, and after a successful sign-in syncs achievements
 * before closing. onCreate drops any current session, takes the guest flag from the intent and
 * wires up the form. The login button runs login(), which locks the screen, shows progress and
 * starts a TaskLogin. Every background task reports to one shared listener that chains TaskLogin
 * into an optional TaskGetAchievement and then TaskUnlockAchievements, and the activity finishes
 * when that last task ends. A failed login shows a message and unlocks the screen; the guest
 * button skips the server and closes at once.
 */
package activitiy;

import achievements.AchievementChecker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import api_common.helper.MD5Generator;

import background_task.BackgroundTask;
import background_task.TaskGetAchievement;
import background_task.TaskLogin;
import background_task.TaskUnlockAchievements;

import cfg.Credentials;
import cfg.Options;

import cloud_api.msg.ResultCode;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.ProgressViewDefault;

import java.util.UUID;

import toast.ToastTitle;

public final class ActivityLogin extends BaseActivity
{
	/**
	 * Packs and unpacks the two boolean extras this activity is started with; build intents
	 * through createIntent so both keys are present, since Bundle.getBoolean reads an absent key
	 * as false.
	 */
	public static final class IntentHandler
	{
		////////////////////////
		/////// data type //////
		////////////////////////

		private static final String BUNDLE_KEY_GUEST = "BUNDLE_KEY_GUEST";
		private static final String BUNDLE_KEY_CONTINUE = "BUNDLE_KEY_CONTINUE";

		
		//////////////////////
		//// data member /////
		//////////////////////
		
		private final Bundle m_hBundle;
		
		
		////////////////////////
		////// constructor /////
		////////////////////////
		
		public IntentHandler(final Intent hIntent)
		{
			m_hBundle = hIntent.getExtras();
		}
		
		
		//////////////////////
		//////// method //////
		//////////////////////
		
		private boolean isGuest()
		{
			return m_hBundle.getBoolean(BUNDLE_KEY_GUEST);
		}
		
		private boolean isContinue()
		{
			return m_hBundle.getBoolean(BUNDLE_KEY_CONTINUE);
		}
		
		/**
		 * Example: createIntent(ctx, true, false) opens the screen in guest mode with the guest
		 * button shown; passing true for bIsContinue hides that button.
		 */
		public synchronized static Intent createIntent(final Context hContext, final boolean bIsGuest,
				final boolean bIsContinue)
		{
			final Bundle hBundle = new Bundle();
			hBundle.putBoolean(BUNDLE_KEY_GUEST, bIsGuest);
			hBundle.putBoolean(BUNDLE_KEY_CONTINUE, bIsContinue);
			
			final Intent hIntent = new Intent(hContext, ActivityLogin.class);
			hIntent.putExtras(hBundle);
			
			return hIntent;
		}
		
	} // class IntentHandler

	
	
	////////////////////////
	/////// data member ////
	////////////////////////
	
	private EditText m_etNickname;
	private EditText m_etPassword;
	private ProgressViewDefault m_pvDefault;
	
	
	////////////////////////
	////// on create ///////
	////////////////////////
	
	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		ToastTitle.makeText(this, R.string.login_title).show();
		
		// handle intent
		final IntentHandler hIntentHandler = new IntentHandler(getIntent());
		
		final boolean bGuest = hIntentHandler.isGuest();
		
		// disable session
		Credentials.setSession(null);
		// Guest mode is reset from the intent on every entry, so a plain login launch clears a
		// guest state left by an earlier guest-button press.
		Credentials.setGuest(bGuest);
		
		setContentView(R.layout.activity_login, true, true);
		
		// find id's
		m_etNickname = (EditText) findViewById(R.id.m_etNickname);
		m_etNickname.setText(Credentials.getNickname(this));
		
		m_etPassword = (EditText) findViewById(R.id.m_etPassword);
		
		final CheckBox cbSavePassword = (CheckBox) findViewById(R.id.m_cbSavePassword);
		cbSavePassword.setChecked(Options.isSavePasswordEnable(this));
		cbSavePassword.setOnCheckedChangeListener(m_hOnCheckedChange);
		
		final View linkSignUp = findViewById(R.id.m_linkSignUp);
		linkSignUp.setOnClickListener(m_hOnClick);
		
		final View linkResetPassword = findViewById(R.id.m_linkResetPassword);
		linkResetPassword.setOnClickListener(m_hOnClick);
		
		final View btnLogin = findViewById(R.id.m_btnLogin);
		btnLogin.setOnClickListener(m_hOnClick);
		
		final View btnGuest = findViewById(R.id.m_btnGuest);
		// The guest button exists only for a guest launch that is not a continuation: guest=true
		// with continue=false shows it, and every other combination removes it from the layout.
		if( bGuest && !hIntentHandler.isContinue() )
		{
			btnGuest.setVisibility(View.VISIBLE);
			btnGuest.setOnClickListener(m_hOnClick);
		}
		else
		{
			btnGuest.setVisibility(View.GONE);
		}
		
		m_pvDefault = (ProgressViewDefault) findViewById(R.id.m_pvDefault);
		
		// Each interactive view is registered with the base class's lock-screen handling,
		// including the guest button while it is gone, because login() calls lockScreen() and the
		// task listener later calls unlockScreen().
		registerForLockScreen(m_etNickname);
		registerForLockScreen(m_etPassword);
		registerForLockScreen(cbSavePassword);
		registerForLockScreen(linkSignUp);
		registerForLockScreen(linkResetPassword);
		registerForLockScreen(btnLogin);
		registerForLockScreen(btnGuest);
	} // onCreate()

	
	////////////////////////
	//////// listener //////
	////////////////////////
	
	private final CompoundButton.OnCheckedChangeListener m_hOnCheckedChange =
	new CompoundButton.OnCheckedChangeListener()
	{
		@Override
		public void onCheckedChanged(final CompoundButton buttonView, final boolean bIsChecked)
		{
			// Only the save-password box uses this listener; the choice is stored at once, and the
			// next login() reads it to decide where the password comes from.
			switch( buttonView.getId() )
			{
				case R.id.m_cbSavePassword:
				{
					FlurryAgent.onEvent("EVENT_CLICK_LOGIN_SAVE_PASSWORD");
					
					Options.setSavePasswordEnabled(ActivityLogin.this, bIsChecked);
				}
				break;
					
				default:
				{
					
				}
			} // switch buttonView.getId()
		} // onCheckedChanged(CompoundButton,boolean)
	}; // m_hOnCheckedChange
	
	private final View.OnClickListener m_hOnClick = new View.OnClickListener()
	{
		@Override
		public void onClick(final View v)
		{
			// Any id other than the four views wired in onCreate throws. The guest branch makes no
			// server call: it stores a random UUID as the session and closes the screen.
			switch( v.getId() )
			{
				case R.id.m_linkSignUp:
				{
					FlurryAgent.onEvent("EVENT_CLICK_LOGIN_SIGNUP");
					signUp();
				}
				break;
					
				case R.id.m_linkResetPassword:
				{
					FlurryAgent.onEvent("EVENT_CLICK_LOGIN_RESETPW");
					resetPassword();
				}
				break;
					
				case R.id.m_btnGuest:
				{
					FlurryAgent.onEvent("EVENT_CLICK_LOGIN_GUEST");
					
					Credentials.setSession(UUID.randomUUID().toString());
					Credentials.setGuest(true);
					
					finish();
				}
				break;
					
				case R.id.m_btnLogin:
				{
					FlurryAgent.onEvent("EVENT_CLICK_LOGIN_LOGIN");
					login();
				}
				break;
					
				default:
				{
					throw new RuntimeException("Invalid id");
				}
			} // switch v.getId()
		} // onClick(View)
	}; // m_hOnClick
	
	/**
	 * All three task types share this listener, so the branch is chosen by the task's runtime
	 * type. On success it returns without unlocking, because the achievement tasks follow and the
	 * last one finishes the activity. Every handled error breaks out to unlockScreen() so the user
	 * can try again.
	 */
	private final BackgroundTask.Listener m_hTaskListener = new BackgroundTask.Listener()
	{
		@Override
		public void onFinished(final BackgroundTask hTask)
		{
			if( hTask instanceof TaskLogin )
			{
				switch( hTask.getResultCode() )
				{
					case RESULT_SUCCESS:
					{
						// A new player first fetches achievements and reaches the unlock step
						// through the TaskGetAchievement branch below. A returning player goes
						// straight to unlocking, so both paths end in the branch that calls
						// finish().
						if( AchievementChecker.isNewPlayer(ActivityLogin.this) )
						{
							// new player -> fetch achievements from server first
							new TaskGetAchievement(ActivityLogin.this, m_hTaskListener).start();
						}
						else
						{
							// user is logged in now -> unlock achievements on server
							new TaskUnlockAchievements(ActivityLogin.this, m_hTaskListener).start();
						}
					}
					return; // -->
						
					case RESULT_BAD_USER:
					case RESULT_BAD_PASSWORD:
					{
						m_pvDefault.stopProgress(true, getString(R.string.login_progress_error_bad_nickname_or_password));
					}
					break;
						
					case RESULT_USER_BANNED:
					{
						m_pvDefault.stopProgress(true, getString(R.string.error_cloud_user_banned));
					}
					break;
						
					case RESULT_USER_NOT_ACTIVATED:
					{
						m_pvDefault.stopProgress(true, getString(R.string.error_cloud_user_not_activated));
					}
					break;
						
					case RESULT_ERROR_DATABASE:
					case RESULT_ERROR_MAINTAINANCE:
					{
						m_pvDefault.stopProgress(true, getString(R.string.error_cloud_service_unavailable));
					}
					break;
						
					case RESULT_ERROR_NETWORK:
					{
						m_pvDefault.stopProgress(true, getString(R.string.error_network));
					}
					break;
						
					default:
					{
						// A result code not listed above crashes here instead of leaving the
						// screen locked with no message.
						throw new RuntimeException("Unhandle resultcode");
					}
				} // switch hTask.getResultCode()
			}
			else if( hTask instanceof TaskGetAchievement )
			{
				new TaskUnlockAchievements(ActivityLogin.this, m_hTaskListener).start();
				return;
			}
			else if( hTask instanceof TaskUnlockAchievements )
			{
				finish();
				return;
			}
			
			// Reached after a handled TaskLogin error, or for a task of any other type; it
			// releases the lock taken in login().
			unlockScreen();
		} // onFinished(BackgroundTask)
	}; // m_hTaskListener
	
	
	//////////////////////
	//// private method //
	//////////////////////

	private void login()
	{
		lockScreen();
		m_pvDefault.startProgress();
		
		final String sNickname = m_etNickname.getText().toString().trim();
		
		// first load saved password
		String sPassword = null;
		// Where the password comes from: with saving enabled, a non-empty stored password is sent
		// exactly as stored. Otherwise the field text is trimmed and MD5-hashed. An empty field is
		// passed on as an empty string, without hashing.
		if( Options.isSavePasswordEnable(this) )
		{
			sPassword = Credentials.getPassword(this);
		}
		
		if( TextUtils.isEmpty(sPassword) )
		{
			// load password from edit field
			sPassword = m_etPassword.getText().toString().trim();
			
			if( !TextUtils.isEmpty(sPassword) )
			{
				// generate md5
				sPassword = MD5Generator.getMD5Hash(sPassword);
			}
		}
		
		final TaskLogin hTask = new TaskLogin(this, m_hTaskListener);
		hTask.setData(sNickname, sPassword);
		hTask.start();
	}
	
	private void signUp()
	{
		final Intent hIntent = new Intent(this, ActivitySignUp.class);
		startActivity(hIntent);
	}
	
	private void resetPassword()
	{
		final Intent hIntent = new Intent(this, ActivityResetPassword.class);
		startActivity(hIntent);
	}

} // class ActivityLogin
