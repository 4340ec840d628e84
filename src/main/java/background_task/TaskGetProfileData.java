/*
 * Loads the logged-in user's profile data from the cloud user API, using the nickname and session
 * read when the task is built; construction throws if either fails verification.
 */
package background_task;

import activitiy.BaseActivity;

import cfg.Credentials;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.ResultCode;

import helper.L;

public final class TaskGetProfileData extends TaskCloud
{
	private final String m_sNickname;
	private final String m_sSession;
	private CloudMsg.CloudUserResponse.ResponseGetProfileData m_hResultData;
	
	
	public TaskGetProfileData(BaseActivity hActivity, Listener hTaskListener)
	{
		super(hActivity, hTaskListener);
		
		m_sNickname = Credentials.getNickname(m_hActivity);
		
		m_sSession = Credentials.getSession();

		if(!Verify.nickname(m_sNickname) || !Verify.session(m_sSession)) throw new RuntimeException("Invalid credential");
	}
	
	
	/**
	 * Null until runTask succeeds, so read it only after onFinished reports RESULT_SUCCESS.
	 */
	public CloudMsg.CloudUserResponse.ResponseGetProfileData getResultData()
	{
		return m_hResultData;
	}
	

	protected ResultCode runTask()
	{
		try
		{
			m_hResultData = m_hCloudHttpApi.user.getProfileData(m_sNickname, m_sSession);
		}
		catch (CloudIOException e)
		{
			L.e(TAG, "Unable to get profile data", e);
			return e.getCode();
		}
		catch (CloudArgumentException e)
		{
			L.e(TAG, "Unable to get profile data", e);
			return e.getCode();
		}
		catch (CloudException e)
		{
			// Only IO and argument failures are turned into a result code; any other
			// CloudException propagates and ends the worker run without notifying the listener.
			throw new RuntimeException("Unable to get profile data", e);
		}

		return ResultCode.RESULT_SUCCESS;
	}
}
