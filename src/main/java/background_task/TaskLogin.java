/*
 * Logs a user into the cloud in the background. It first clears any current session and guest
 * flag, fills a missing nickname or password from stored credentials, and checks both locally
 * before calling the cloud login. On success it stores the returned session and nickname, and
 * stores or clears the saved password according to the save-password option. Local check failures
 * and cloud I/O or argument failures come back as result codes; other cloud exceptions are
 * rethrown unchecked.
 */
package background_task;

import activitiy.BaseActivity;

import cfg.Credentials;
import cfg.Options;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.ResultCode;

import helper.L;

public final class TaskLogin extends TaskCloud {
	// the data
	private String m_sNickname;
	/**
	 * Both stay null until setData is called, and a null value makes runTask fall back to stored
	 * credentials.
	 */
	private String m_sPassword;

	/**
	 * Constructor
	 * 
	 * @param hActivity
	 * @param hTaskListener
	 */
	public TaskLogin(BaseActivity hActivity, Listener hTaskListener) {
		super(hActivity, hTaskListener);
	}

	/**
	 * Constructor
	 * 
	 * @param hActivity
	 * @param hTaskListener
	 * @param iTimeout
	 */
	public TaskLogin(BaseActivity hActivity, Listener hTaskListener, int iTimeout) {
		// Same as the two-argument constructor, but the given timeout is applied to both
		// connecting and reading on the inherited cloud HTTP client.
		super(hActivity, hTaskListener);

		// adjust timeout
		m_hCloudHttpApi.setConnectTimeout(iTimeout);
		m_hCloudHttpApi.setReadTimeout(iTimeout);
	}

	public void setData(String sNickname, String sPassword) {
		m_sNickname = sNickname;
		m_sPassword = sPassword;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see background_task.BackgroundTask#runTask()
	 */
	@Override
	protected ResultCode runTask() {
		// reset session
		Credentials.setSession(null);
		// Cleared before any check, so every early return below leaves no session behind.
		Credentials.setGuest(false);

		// check nickname and password
		if (m_sNickname == null || m_sPassword == null) {
			// If either value is missing, the nickname is always replaced from storage. The
			// password is replaced only when saving is enabled; otherwise a given password is kept
			// and a null one stays null for the check below.
			m_sNickname = Credentials.getNickname( m_hActivity );

			if ( Options.isSavePasswordEnable( m_hActivity ) ) {
				m_sPassword = Credentials.getPassword( m_hActivity );
			}
		}

		if (!Verify.nickname(m_sNickname)) {
			return ResultCode.RESULT_BAD_USER;
		}

		if (!Verify.password(m_sPassword)) {
			return ResultCode.RESULT_BAD_PASSWORD;
		}

		// login
		try {
			CloudMsg.CloudUserResponse.ResponseLogin hResponseLogin = m_hCloudHttpApi.user.login(m_sNickname, m_sPassword);
			String sSession = hResponseLogin.getSession();

			// A response without a valid session counts as an error, and nothing is stored.
			if ( !Verify.session( sSession ) ) {
				return ResultCode.RESULT_ERROR;
			}

			Credentials.setSession( sSession );
			Credentials.setNickname(m_hActivity, m_sNickname);

			if ( Options.isSavePasswordEnable( m_hActivity ) ) {
				Credentials.setPasswort(m_hActivity, m_sPassword);
			} else {
				// Writing null when saving is off also removes a password stored by an earlier
				// login.
				Credentials.setPasswort(m_hActivity, null);
			}

			L.v(TAG, "Login success");
		} catch (CloudIOException e) {
			L.e(TAG, "Unable to login", e);
			return e.getCode();
		} catch (CloudArgumentException e) {
			L.e(TAG, "Unable to login", e);
			return e.getCode();
		} catch (CloudException e) {
			throw new RuntimeException("Unable to login", e);
		}

		return ResultCode.RESULT_SUCCESS;
	}
}
