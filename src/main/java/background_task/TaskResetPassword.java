/*
 * Asks the cloud to start a password reset for an account given by nickname, email or both, after
 * checking the values locally. Cloud I/O and argument failures return their result code; other
 * cloud exceptions are rethrown unchecked.
 */
package background_task;

import activitiy.BaseActivity;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.msg.ResultCode;

import helper.L;

public final class TaskResetPassword extends TaskCloud {
	// the data
	private String m_sNickname;
	private String m_sEmail;

	/**
	 * Constructor
	 * 
	 * @param hActivity
	 * @param hTaskListener
	 */
	public TaskResetPassword( BaseActivity hActivity, Listener hTaskListener ) {
		super( hActivity, hTaskListener );
	}

	public void setData( String sNickname, String sEmail ) {
		m_sNickname = sNickname;
		m_sEmail = sEmail;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see background_task.BackgroundTask#runTask()
	 */
	@Override
	protected ResultCode runTask() {
		// check nickname and email
		boolean bIsNicknameValid = Verify.nickname( m_sNickname );
		// One valid value is enough to send the request; when both fail, RESULT_BAD_USER is
		// returned.
		boolean bIsEmailValid = Verify.email( m_sEmail );

		// neither is valid
		if ( !bIsNicknameValid && !bIsEmailValid ) {
			if ( !bIsNicknameValid ) {
				return ResultCode.RESULT_BAD_USER;
			}

			if ( !bIsEmailValid ) {
				return ResultCode.RESULT_BAD_EMAIL;
			}
		}

		// reset password
		try {
			// Both values are sent as given, including one that failed its local check.
			m_hCloudHttpApi.user.resetPassword( m_sNickname, m_sEmail );
		} catch ( CloudIOException e ) {
			L.e( TAG, "Unable to reset password", e );
			return e.getCode();
		} catch ( CloudArgumentException e ) {
			L.e( TAG, "Unable to reset password", e );
			return e.getCode();
		} catch ( CloudException e ) {
			throw new RuntimeException( "Unable to reset password", e );
		}

		return ResultCode.RESULT_SUCCESS;
	}
}
