/*
 * Uploads a new portrait value for the current user to the cloud. Nickname and session are taken
 * from stored credentials when the object is built, and the constructor throws when either fails
 * its check. The portrait string from setData is sent unchecked. Cloud I/O and argument failures
 * return their code; other cloud exceptions are rethrown unchecked.
 */
package background_task;

import activitiy.BaseActivity;

import cfg.Credentials;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.msg.ResultCode;

import helper.L;

public class TaskUpdatePortrait extends TaskCloud {
	// the data
	private String m_sPortrait;
	
	// player data
	private final String m_sNickname = Credentials.getNickname(m_hActivity);
	/**
	 * Field initialisers run after the superclass constructor and before the session check in the
	 * constructor body.
	 */
	private final String m_sSession = Credentials.getSession();
	
	/**
	 * Constructor
	 * 
	 * @param hActivity
	 * @param hTaskListener
	 */
	public TaskUpdatePortrait(BaseActivity hActivity, Listener hTaskListener) {
		super(hActivity, hTaskListener);
		
		// check session
		if (!Verify.nickname(m_sNickname) || !Verify.session(m_sSession)) {
			throw new RuntimeException("Invalid credential");
		}
	}

	public void setData(String sPortrait) {
		// Stays null if setData is not called before the task runs.
		m_sPortrait = sPortrait;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see background_task.BackgroundTask#runTask()
	 */
	@Override
	protected ResultCode runTask() {
		// update portrait
		try {
			m_hCloudHttpApi.user.updatePortrait(m_sNickname, m_sSession, m_sPortrait);
		} catch (CloudIOException e) {
			L.e(TAG, "Unable to update portrait", e);
			return e.getCode();
		} catch (CloudArgumentException e) {
			L.e(TAG, "Unable to update portrait", e);
			return e.getCode();
		} catch (CloudException e) {
			throw new RuntimeException("Unable to update portrait", e);
		}
		
		return ResultCode.RESULT_SUCCESS;
	}
}
