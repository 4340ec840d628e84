/*
 * Builds the game through GameHolder from the server connection and time calculator of a finished
 * TaskEnterGame, plus the stored map id.
 */
package background_task;

import activitiy.BaseActivity;

import cfg.LastGame;

import cloud_api.msg.ResultCode;

import game.GameHolder;

public final class TaskCreateGameInstance extends BackgroundTask
{
	private TaskEnterGame.ResultEnterGame m_hEnterData;
	
	
	public TaskCreateGameInstance(BaseActivity hActivity, Listener hTaskListener)
	{
		super(hActivity, hTaskListener);
	}
	
	
	/**
	 * Must be called before start, because runTask dereferences this value without a null check.
	 */
	public void setData(TaskEnterGame.ResultEnterGame hEnterData)
	{
		m_hEnterData = hEnterData;
	}
	

	protected ResultCode runTask()
	{
		GameHolder.create(
				m_hActivity,
				m_hEnterData.getServerApi(),
				LastGame.getMapId(m_hActivity),
				m_hEnterData.getCalculator()
		);

		if(m_hActivity.isDestroyed()) GameHolder.destroy(); // activity is gone, drop the created game

		return ResultCode.RESULT_SUCCESS;
	}
}
