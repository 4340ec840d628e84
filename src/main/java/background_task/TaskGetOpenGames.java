/*
 * Lists open games from the cloud game API with fixed arguments, including classic game mode, and
 * keeps the short game data for getResultData; no credentials are needed.
 */
package background_task;

import activitiy.BaseActivity;

import api_common.msg.GameMode;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.impl.Game;
import cloud_api.msg.ResultCode;

import helper.L;

import java.util.List;

public class TaskGetOpenGames extends TaskCloud
{
	private List<Game.OpenGameDataShort> m_arrResultData;
	
	
	public TaskGetOpenGames(BaseActivity hActivity, Listener hTaskListener)
	{
		super(hActivity, hTaskListener);
	}
	
	
	public List<Game.OpenGameDataShort> getResultData()
	{
		return m_arrResultData;
	}
	
	
	protected ResultCode runTask()
	{
		try
		{
			// The list stays null if the call fails, in which case the exception's code is
			// returned instead of RESULT_SUCCESS.
			m_arrResultData = m_hCloudHttpApi.game.getShort(4, GameMode.MODE_GAME_CLASSIC, true);
		}
		catch (CloudIOException e)
		{
			L.e(TAG, "Unable to get open games", e);
			return e.getCode();
		}
		catch (CloudArgumentException e)
		{
			L.e(TAG, "Unable to get open games", e);
			return e.getCode();
		}
		catch (CloudException e)
		{
			throw new RuntimeException("Unable to get open games", e);
		}
		
		return ResultCode.RESULT_SUCCESS;
	}
}
