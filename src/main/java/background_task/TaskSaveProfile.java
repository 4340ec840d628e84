/*
 * Sends the current user's country and signature to the cloud profile, marked as an Android
 * client. Nickname and session are read from stored credentials when the object is built, and the
 * constructor throws if either fails its check. Cloud I/O and argument failures come back as their
 * result code; other cloud exceptions are rethrown unchecked.
 */
package background_task;

import activitiy.BaseActivity;

import api_common.msg.OSType;

import cfg.Credentials;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.msg.ResultCode;

import helper.L;

public final class TaskSaveProfile extends TaskCloud {
	// the data
	private final String m_sNickname = Credentials.getNickname(m_hActivity);
	/**
	 * Read once, while the fields are initialised after the superclass constructor. A later login
	 * or logout does not change what this task sends.
	 */
	private final String m_sSession = Credentials.getSession();
	private String m_sCountry;
	private String m_sSignature;

	/**
	 * Constructor
	 * 
	 * @param hActivity
	 * @param hTaskListener
	 */
	public TaskSaveProfile(BaseActivity hActivity, Listener hTaskListener) {
		super(hActivity, hTaskListener);

		// check session
		if (!Verify.nickname(m_sNickname) || !Verify.session(m_sSession)) {
			throw new RuntimeException("Invalid credential");
		}
	}

	public void setData(String sCountry, String sSignature) {
		m_sCountry = sCountry;
		// Neither value is checked locally, and both stay null if setData is never called.
		m_sSignature = sSignature;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see background_task.BackgroundTask#runTask()
	 */
	@Override
	protected ResultCode runTask() {
		// update profile data
		try {
			m_hCloudHttpApi.user.updateData(m_sNickname, m_sSession,
					m_sSignature, OSType.OS_ANDROID, m_sCountry);
		} catch (CloudIOException e) {
			L.e(TAG, "Unable to update profile data", e);
			return e.getCode();
		} catch (CloudArgumentException e) {
			L.e(TAG, "Unable to update profile data", e);
			return e.getCode();
		} catch (CloudException e) {
			throw new RuntimeException("Unable to update profile data", e);
		}

		return ResultCode.RESULT_SUCCESS;
	}
}
