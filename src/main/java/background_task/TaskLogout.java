package background_task;

import activitiy.BaseActivity;

import android.os.Process;

import cfg.Credentials;

import cloud_api.exceptions.CloudException;
import cloud_api.msg.ResultCode;

import helper.L;

/**
 * Sends the logout in the background and clears the local session at once, so the result is always
 * success.
 */
public final class TaskLogout extends TaskCloud {
	// the data
	private final String m_sNickname = Credentials.getNickname( m_hActivity );
	/**
	 * Field initializers run after the super constructor, so m_hActivity is already set. Both
	 * values are captured at construction time.
	 */
	private final String m_sSession = Credentials.getSession();

	/**
	 * Constructor
	 * 
	 * @param hActivity
	 * @param hTaskListener
	 */
	public TaskLogout(BaseActivity hActivity, Listener hTaskListener) {
		super(hActivity, hTaskListener);

		// check session
		if (!Verify.nickname(m_sNickname) || !Verify.session(m_sSession)) {
			// Only construct while logged in; bad credentials throw here, not from runTask.
			throw new RuntimeException("Invalid credential");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see background_task.BackgroundTask#runTask()
	 */
	@Override
	protected ResultCode runTask() {
		// send a logout to the cloud in a separate thread
		// so the UI isn't blocked
		Thread hTread = new Thread(new Runnable() {
			@Override
			public void run() {
				Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

				// logout
				try {
					m_hCloudHttpApi.user.logout(m_sNickname, m_sSession);
				} catch (CloudException e) {
					// Failures are only logged, since the local session is cleared regardless.
					L.e(TAG, "Unable to logout", e);
				}
			}
		}, "logout thread");
		hTread.start();

		// clear the local session
		Credentials.setSession(null);

		return ResultCode.RESULT_SUCCESS;
	}
}
