/*
 * Background task that calls ActivityGame.prepareRessources with the owning activity and returns
 * RESULT_SUCCESS whenever that call returns normally.
 */
package background_task;

import activitiy.ActivityGame;
import activitiy.BaseActivity;

import cloud_api.msg.ResultCode;

/**
 * Task to prepare the ActivityGame
 */
public final class TaskPrepareActivityGame extends BackgroundTask {

	/**
	 * Constructor
	 */
	public TaskPrepareActivityGame(BaseActivity hActivity, Listener hTaskListener) {
		super(hActivity, hTaskListener);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see background_task.BackgroundTask#runTask()
	 */
	@Override
	protected ResultCode runTask() {
		ActivityGame.prepareRessources(m_hActivity);

		return ResultCode.RESULT_SUCCESS;
	}
}
