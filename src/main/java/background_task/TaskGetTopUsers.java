/*
 * Fetches the top-ten ranking for the type given by setData from the cloud ranking API, passing
 * the user's nickname when logged in; the response is kept for getResultData.
 */
package background_task;

import activitiy.BaseActivity;

import cfg.Credentials;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.RankingType;
import cloud_api.msg.ResultCode;

import helper.L;

public final class TaskGetTopUsers extends TaskCloud
{
	// in
	private RankingType m_eRankingType;
	
	// out
	private CloudMsg.CloudRankingResponse.ResponseGetTop10 m_hResultData;
	
	
	public TaskGetTopUsers(BaseActivity hActivity, Listener hTaskListener)
	{
		super(hActivity, hTaskListener);
	}
	
	
	/**
	 * The type has no default, so it is null if this is never called.
	 */
	public void setData(RankingType eRankingType)
	{
		m_eRankingType = eRankingType;
	}
	
	
	public CloudMsg.CloudRankingResponse.ResponseGetTop10 getResultData()
	{
		return m_hResultData;
	}
	
	
	protected ResultCode runTask()
	{
		String sNickname = null;
		// Credentials are read on the worker thread at run time rather than in the constructor,
		// and a logged-out user sends a null nickname instead of causing an exception.
		if(Credentials.isLoggedIn(m_hActivity)) sNickname = Credentials.getNickname(m_hActivity);
		
		try
		{
			m_hResultData = m_hCloudHttpApi.ranking.getTop10(m_eRankingType, sNickname);
		}
		catch (CloudIOException e)
		{
			L.e(TAG, "Unable to get top users", e);
			return e.getCode();
		}
		catch (CloudArgumentException e)
		{
			L.e(TAG, "Unable to get top users", e);
			return e.getCode();
		}
		catch (CloudException e)
		{
			throw new RuntimeException("Unable to get top users", e);
		}
		
		return ResultCode.RESULT_SUCCESS;
	}
}
