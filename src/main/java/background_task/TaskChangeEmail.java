/*
 * Changes the logged-in user's email through the cloud user API. The constructor reads the
 * nickname and session and throws if either fails verification, setData supplies the new address,
 * and runTask validates it before making the call.
 */
package background_task;

import activitiy.BaseActivity;

import cfg.Credentials;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.msg.ResultCode;

import helper.L;

public final class TaskChangeEmail extends TaskCloud
{
	private final String m_sNickname;
	private final String m_sSession;
	private String m_sEmail;
	
	
	public TaskChangeEmail(BaseActivity hActivity, Listener hTaskListener)
	{
		super(hActivity, hTaskListener);
		
		m_sNickname = Credentials.getNickname(m_hActivity);
		
		m_sSession = Credentials.getSession();
		
		if(!Verify.nickname(m_sNickname) || !Verify.session(m_sSession)) throw new RuntimeException("Invalid credential");
	}
	
	
	public void setData(String sEmail)
	{
		m_sEmail = sEmail;
	}
	
	
	protected ResultCode runTask()
	{
		ResultCode eResultCode;
		
		// An address that fails Verify.email returns RESULT_BAD_EMAIL without contacting the
		// server.
		if(!Verify.email(m_sEmail)) eResultCode = ResultCode.RESULT_BAD_EMAIL;
		else
		{
			try
			{
				m_hCloudHttpApi.user.changeEMail(m_sNickname, m_sSession, m_sEmail);
			}
			catch (CloudIOException e)
			{
				L.e(TAG, "Unable to change password", e);
				// IO and argument failures return the exception's own code; any other
				// CloudException is rethrown and ends the worker run.
				return e.getCode();
			}
			catch (CloudArgumentException e)
			{
				L.e(TAG, "Unable to change password", e);
				return e.getCode();
			}
			catch (CloudException e)
			{
				throw new RuntimeException("Unable to change password", e);
			}

			eResultCode = ResultCode.RESULT_SUCCESS;
		}
		
		return eResultCode;
	}
}
