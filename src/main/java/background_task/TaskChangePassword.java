/*
 * Changes the logged-in user's password through the cloud user API and then updates the locally
 * stored password. Credentials are read and verified in the constructor, and setData supplies the
 * old and new passwords before start.
 */
package background_task;

import activitiy.BaseActivity;

import cfg.Credentials;
import cfg.Options;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.msg.ResultCode;

import helper.L;

public final class TaskChangePassword extends TaskCloud
{
	private final String m_sNickname;
	private final String m_sSession;
	private String m_sOldPassword;
	private String m_sNewPassword;
	
	
	public TaskChangePassword(BaseActivity hActivity, Listener hTaskListener)
	{
		super(hActivity, hTaskListener);
		
		m_sNickname = Credentials.getNickname(m_hActivity);
		
		m_sSession = Credentials.getSession();

		if(!Verify.nickname(m_sNickname) || !Verify.session(m_sSession)) throw new RuntimeException("Invalid credential");
	}
	
	
	public void setData(String sOldPassword, String sNewPassword)
	{
		m_sOldPassword = sOldPassword;
		m_sNewPassword = sNewPassword;
	}
	
	
	protected ResultCode runTask()
	{
		ResultCode eResultCode;
		
		// Only the new password is checked locally; the old one goes to the server as given, and a
		// failed check returns RESULT_BAD_PASSWORD with no request.
		if(!Verify.password(m_sNewPassword)) eResultCode = ResultCode.RESULT_BAD_PASSWORD;
		else
		{
			try
			{
				m_hCloudHttpApi.user.changePassword(m_sNickname, m_sSession, m_sOldPassword, m_sNewPassword);
				
				// Runs only after the server accepted the change: the new password is stored when
				// saving is enabled, otherwise the stored one is cleared, so the previous saved
				// password does not remain.
				if(Options.isSavePasswordEnable(m_hActivity)) Credentials.setPasswort(m_hActivity, m_sNewPassword);
				else Credentials.setPasswort(m_hActivity, null);
			}
			catch (CloudIOException e)
			{
				L.e(TAG, "Unable to change password", e);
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
