/*
 * Fetches the user's unlocked achievement keys from the cloud and reconciles them with a per-user
 * SharedPreferences file named after the nickname. If any local unlock was withdrawn, it then
 * resets AchievementChecker. The fetched list is kept for getResultData.
 */
package background_task;

import achievements.AchievementChecker;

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

import java.util.List;

public final class TaskGetAchievement extends TaskCloud
{
	private final String m_sNickname;
	private List<String> m_arrResultData;
	
	
	public TaskGetAchievement(BaseActivity hActivity, Listener hTaskListener)
	{
		super(hActivity, hTaskListener);

		m_sNickname = Credentials.getNickname(m_hActivity);

		if(!Verify.nickname(m_sNickname)) throw new RuntimeException("Invalid credential");
	}
	
	
	public List<String> getResultData()
	{
		return m_arrResultData;
	}
	
	
	protected ResultCode runTask()
	{
		try
		{
			m_arrResultData = m_hCloudHttpApi.achievement.get(m_sNickname);

			/* Sync the local achievement state with the server: achievements known to the server are marked as
			 * unlocked and sent (4), locally sent ones unknown to the server are locked again (0).
			 */
			boolean bWrongUnlockedAchievement = false;
			SharedPreferences hPref = m_hActivity.getSharedPreferences(m_sNickname, Context.MODE_PRIVATE);
			SharedPreferences.Editor hEditor = hPref.edit();
			for(String sUnlockKey : m_arrResultData)
			{
				// A missing key defaults to LOCKED, so a server key never seen locally is written
				// as UNLOCKED; keys in any other state are left alone.
				int iCurrentValue = hPref.getInt(sUnlockKey, ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED);
				if(iCurrentValue == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) hEditor.putInt(sUnlockKey, ConstantsAchievement.ACHIEVEMENT_STATE_UNLOCKED);
			}

			// Reads here go to hPref, which does not see the uncommitted edits from the first
			// loop; keys set there are in the server list and so are skipped anyway.
			for(String sUnlockKey : ConstantsAchievement.ARR_ACHIEVEMENT_KEY)
			{
				if(!m_arrResultData.contains(sUnlockKey) && ConstantsAchievement.ACHIEVEMENT_STATE_UNLOCKED == hPref.getInt(sUnlockKey, ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED))
				{
					hEditor.putInt(sUnlockKey, ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED);
					bWrongUnlockedAchievement = true;
				}
			}
			// commit writes synchronously, so the changes are stored before
			// AchievementChecker.reset runs.
			hEditor.commit();

			if(bWrongUnlockedAchievement) AchievementChecker.reset(m_hActivity);
		}
		catch (CloudIOException e)
		{
			L.e(TAG, "Unable to get all achievement", e);
			return e.getCode();
		}
		catch (CloudArgumentException e)
		{
			L.e(TAG, "Unable to get all achievement", e);
			return e.getCode();
		}
		catch (CloudException e)
		{
			throw new RuntimeException("Unable to get all achievement", e);
		}

		return ResultCode.RESULT_SUCCESS;
	}
}
