package background_task;

import activitiy.BaseActivity;

import cloud_api.msg.ResultCode;

/**
 * Waits some time.
 * 
 * 
 */
public final class TaskWait extends BackgroundTask {

	/**
	 * Delay time in ms to wait.
	 */
	private int m_iDelay;

	/**
	 * Constructor.
	 * 
	 * @param hActivity
	 *            Activity done for.
	 * @param hTaskListener
	 *            Task listener.
	 */
	public TaskWait(final BaseActivity hActivity,
			final BackgroundTask.Listener hTaskListener) {
		super(hActivity, hTaskListener);
		m_iDelay = 0;
	}

	/**
	 * Sets the data to use.
	 * 
	 * @param iDelay
	 *            Delay time in ms to wait.
	 */
	public void setData(final int iDelay) {
		m_iDelay = iDelay;
	}

	@Override
	protected ResultCode runTask() {
		try {
			// Zero returns at once; a negative delay makes sleep throw IllegalArgumentException
			// instead.
			Thread.sleep(m_iDelay);
		} catch (InterruptedException e) {
			// Interruption only ends the wait early.
		}
		// Reported as success even when an interrupt cut the wait short.
		return ResultCode.RESULT_SUCCESS;
	}

}
