/*
 * Registers a new cloud account from a nickname, password, email and country code, marked as an
 * Android client. The first three are checked locally in that order, and the first that fails
 * returns its own result code without contacting the cloud. The country code is sent unchecked. No
 * session or credentials are stored by this task.
 */
package background_task;

import activitiy.BaseActivity;

import api_common.msg.OSType;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.msg.ResultCode;

import helper.L;

public final class TaskSignUp extends TaskCloud {
	// the data
	private String m_sNickname;
	private String m_sPassword;
	private String m_sEmail;
	/**
	 * All four stay null until setData is called.
	 */
	private String m_sCountryCode;

	/**
	 * Constructor
	 * 
	 * @param hActivity
	 * @param hTaskListener
	 */
	public TaskSignUp( BaseActivity hActivity, Listener hTaskListener ) {
		super( hActivity, hTaskListener );
	}

	public void setData( String sNickname, String sPassword, String sEmail,
			String sCountryCode ) {
		m_sNickname = sNickname;
		m_sPassword = sPassword;
		m_sEmail = sEmail;
		m_sCountryCode = sCountryCode;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see background_task.BackgroundTask#runTask()
	 */
	@Override
	protected ResultCode runTask() {
		// check nickname, password, and email
		if ( !Verify.nickname( m_sNickname ) ) {
			return ResultCode.RESULT_BAD_USER;
		}

		if ( !Verify.password( m_sPassword ) ) {
			return ResultCode.RESULT_BAD_PASSWORD;
		}

		if ( !Verify.email( m_sEmail ) ) {
			return ResultCode.RESULT_BAD_EMAIL;
		}

		// sign up
		try {
			// Cloud I/O and argument failures return the code carried by the exception; any other
			// cloud exception is rethrown unchecked and ends the task.
			m_hCloudHttpApi.user.register( m_sNickname, m_sPassword, m_sEmail,
					OSType.OS_ANDROID, m_sCountryCode );
		} catch ( CloudIOException e ) {
			L.e( TAG, "Unable to sign up", e );
			return e.getCode();
		} catch ( CloudArgumentException e ) {
			L.e( TAG, "Unable to sign up", e );
			return e.getCode();
		} catch ( CloudException e ) {
			throw new RuntimeException( "Unable to sign up", e );
		}

		return ResultCode.RESULT_SUCCESS;
	}
}
