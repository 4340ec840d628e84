/*
 * Background task that calls ActivityTitle.prepareRessources with the owning activity and returns
 * RESULT_SUCCESS whenever that call returns normally.
 */
package background_task;

import activitiy.ActivityTitle;
import activitiy.BaseActivity;

import cloud_api.msg.ResultCode;

/**
 * Task to prepare the ActivityTitle
 */
public final class TaskPrepareActivityTitle extends BackgroundTask {

	/**
	 * Constructor
	 */
	public TaskPrepareActivityTitle(BaseActivity hActivity, Listener hTaskListener) {
		super(hActivity, hTaskListener);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see background_task.BackgroundTask#runTask()
	 */
	@Override
	protected ResultCode runTask() {
		ActivityTitle.prepareRessources(m_hActivity);

		return ResultCode.RESULT_SUCCESS;
	}
}
