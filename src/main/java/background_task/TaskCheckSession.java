/*
 * Asks the cloud user API whether the stored nickname and session are still valid. Both are read
 * and verified when the task is constructed, which throws on an invalid credential.
 */
package background_task;

import activitiy.BaseActivity;

import cfg.Credentials;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.msg.ResultCode;

import helper.L;

public final class TaskCheckSession extends TaskCloud
{
	private final String m_sNickname;
	private final String m_sSession;
	
	
	public TaskCheckSession(BaseActivity hActivity, Listener hTaskListener)
	{
		super(hActivity, hTaskListener);

		m_sNickname = Credentials.getNickname(m_hActivity);
		
		m_sSession = Credentials.getSession();
		
		if(!Verify.nickname(m_sNickname) || !Verify.session(m_sSession)) throw new RuntimeException("Invalid credential");
	}
	
	
	protected ResultCode runTask()
	{
		try
		{
			m_hCloudHttpApi.user.checkSession(m_sNickname, m_sSession);
		}
		catch (CloudIOException e)
		{
			L.e(TAG, "Unable to check session", e);
			return e.getCode();
		}
		catch (CloudArgumentException e)
		{
			L.e(TAG, "Unable to check session", e);
			return e.getCode();
		}
		catch (CloudException e)
		{
			throw new RuntimeException("Unable to check session", e);
		}

		// Success means only that checkSession returned without throwing; IO and argument failures
		// yield the exception's code instead.
		return ResultCode.RESULT_SUCCESS;
	}
}
