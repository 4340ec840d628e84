/*
 * Requests the best user for one ranking type from the cloud ranking API. setData picks the type
 * before start, and getResultData returns the response after a successful run.
 */
package background_task;

import activitiy.BaseActivity;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.RankingType;
import cloud_api.msg.ResultCode;

import helper.L;

public final class TaskGetBestUser extends TaskCloud
{
	// in
	private RankingType m_eRankingType = RankingType.TYPE_INVALID;
	
	// out
	private CloudMsg.CloudRankingResponse.ResponseGetBestUser m_hResultData;
	
	
	public TaskGetBestUser(BaseActivity hActivity, Listener hTaskListener)
	{
		super(hActivity, hTaskListener);
	}
	
	
	/**
	 * Without this call the type stays TYPE_INVALID and is sent to the server as such.
	 */
	public void setData(RankingType eRankingType)
	{
		m_eRankingType = eRankingType;
	}
	
	
	public CloudMsg.CloudRankingResponse.ResponseGetBestUser getResultData()
	{
		return m_hResultData;
	}
	
	
	protected ResultCode runTask()
	{
		try
		{
			// Left null when the call fails; IO and argument failures return the exception's code.
			m_hResultData = m_hCloudHttpApi.ranking.getBest(m_eRankingType);
		}
		catch (CloudIOException e)
		{
			L.e(TAG, "Unable to get best user", e);
			return e.getCode();
		}
		catch (CloudArgumentException e)
		{
			L.e(TAG, "Unable to get best user", e);
			return e.getCode();
		}
		catch (CloudException e)
		{
			throw new RuntimeException("Unable to get best user", e);
		}

		return ResultCode.RESULT_SUCCESS;
	}
}
