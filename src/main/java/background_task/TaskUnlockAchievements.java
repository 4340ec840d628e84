package background_task;

import activitiy.BaseActivity;

import android.content.Context;
import android.content.SharedPreferences;

import cfg.Credentials;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.msg.ResultCode;

import helper.ConstantsAchievement;
import helper.L;

import java.util.ArrayList;

/**
 * Sends achievements in state 1 from the player's preferences to the cloud. They then become state
 * 2, or state 4 if the cloud reports them already unlocked.
 */
public class TaskUnlockAchievements extends TaskCloud {
	// player data
	private final String m_sNickname = Credentials.getNickname( m_hActivity );
	private final String m_sSession = Credentials.getSession();

	/**
	 * Constructor
	 * 
	 * @param hActivity
	 * @param hTaskListener
	 */
	public TaskUnlockAchievements( BaseActivity hActivity, Listener hTaskListener ) {
		super( hActivity, hTaskListener );
		
		// check session
		if ( !Verify.nickname( m_sNickname ) || !Verify.session( m_sSession ) ) {
			throw new RuntimeException( "Invalid credential" );
		}
	}

	/*
	 * (non-Javadoc)
	 * @see background_task.BackgroundTask#runTask()
	 */
	@Override
	protected ResultCode runTask() {
		// get data
		SharedPreferences hPref = m_hActivity.getSharedPreferences( m_sNickname, Context.MODE_PRIVATE );
		
		// collect achievements waiting to be unlocked (state 1)
		ArrayList<String> arrUnlockKey = new ArrayList<String>();
		
		// The preferences file is named after the nickname, so states are kept per player. A
		// missing key reads as 0, and only the value 1 is collected.
		for (String sAchievementKey : ConstantsAchievement.ARR_ACHIEVEMENT_KEY) {
			if ( ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK == hPref.getInt( sAchievementKey, ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED ) ) {
				arrUnlockKey.add( sAchievementKey );
			}
		}
		
		// any unlocked? -> send to cloud
		if ( arrUnlockKey.isEmpty() ) {
			L.v( TAG, "Nothing to be unlock" );
			return ResultCode.RESULT_SUCCESS;
		} else {
			// send to cloud
			try {
				m_hCloudHttpApi.achievement.unlock( m_sNickname, m_sSession, arrUnlockKey );
				
				// mark achievements as unlocked
				markAsUnlock( hPref, arrUnlockKey, ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_SHOW_DIALOG );
				
			} catch ( CloudArgumentException e ) {
				// The whole batch is marked 4 and success is returned, so these keys are not sent
				// again.
				if ( e.getCode().equals( ResultCode.RESULT_ALREADY_UNLOCKED ) ) {
					// already unlocked in the cloud
					markAsUnlock( hPref, arrUnlockKey, ConstantsAchievement.ACHIEVEMENT_STATE_UNLOCKED );
				} else {
					L.e( TAG, "Unable to unlock achievements", e );
					// On other failures the states stay 1, so the next run sends them again.
					return e.getCode();
				}
			} catch ( CloudIOException e ) {
				L.e( TAG, "Unable to unlock achievements", e );
				return e.getCode();
			} catch ( CloudException e ) {
				throw new RuntimeException( "Unable to unlock achievements", e );
			}
			
			return ResultCode.RESULT_SUCCESS;
		}
	}
	
	/**
	 * Writes iState for every key, creating entries that are missing. commit() writes
	 * synchronously and its result is ignored.
	 */
	private void markAsUnlock( SharedPreferences hPref, ArrayList<String> arrUnlockKey, int iState ) {
		SharedPreferences.Editor hEditor = hPref.edit();
		
		// update status -or-
		// create status if for reasons the achievements seems to be not registered
		// note: same syntax for not registered and non-updated achievement
		for (int i = 0, iSizeUnlockKeys = arrUnlockKey.size(); i < iSizeUnlockKeys; ++i) {
			hEditor.putInt( arrUnlockKey.get(i), iState );
		}

		hEditor.commit();
	}
}
