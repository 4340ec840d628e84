/*
 * Enters the stored game on the game server. runTask reuses a ServerApi from setData or opens a
 * TCP connection to the stored address, then sends enterGame. It packages the connection with a
 * TimeCalculator in ResultEnterGame for TaskCreateGameInstance. On failure the connection is
 * closed and a network, bad-session or generic error code is returned.
 */
package background_task;

import activitiy.BaseActivity;

import cfg.Credentials;
import cfg.LastGame;

import cloud_api.msg.ResultCode;

import jalsalia.TimeCalculator;

import helper.Global;
import helper.L;

import server_api.exceptions.ServerException;
import server_api.exceptions.ServerIOException;
import server_api.impl.ServerApi;
import server_api.transport.TcpProtobufTransport;

public final class TaskEnterGame extends BackgroundTask
{
	public final class ResultEnterGame
	{
		private final ServerApi m_hServerApi;
		private final TimeCalculator m_hCalculator;
		
		public ResultEnterGame(ServerApi hServerApi, TimeCalculator hCalculator)
		{
			m_hServerApi = hServerApi;
			m_hCalculator = hCalculator;
		}
		
		public ServerApi getServerApi()
		{
			return m_hServerApi;
		}
		
		public TimeCalculator getCalculator()
		{
			return m_hCalculator;
		}
	}
	
	
	// in
	private ServerApi m_hServerApi;
	
	// out
	private ResultEnterGame m_hResultData;
	
	
	public TaskEnterGame(BaseActivity hActivity, Listener hTaskListener)
	{
		super(hActivity, hTaskListener);
	}
	
	
	public void setData(ServerApi hServerApi)
	{
		m_hServerApi = hServerApi;
	}
	
	
	/**
	 * Null until runTask succeeds.
	 */
	public ResultEnterGame getResultData()
	{
		return m_hResultData;
	}
	

	protected ResultCode runTask()
	{
		String sServerIp = LastGame.getServerIp(m_hActivity);
		int iServerPort = LastGame.getServerPort(m_hActivity);
		String sGameId = LastGame.getGameId(m_hActivity);
		int iGamePlayerId = LastGame.getGamePlayerId(m_hActivity);
		String sSession = Credentials.getSession();
		
		ResultCode eResult;
		
		try
		{
			// A connection passed in through setData is reused, and on failure it is closed as
			// well.
			if(m_hServerApi == null)
			{
				m_hServerApi = new ServerApi(new TcpProtobufTransport(sServerIp, iServerPort, 10000));
			}
			
			m_hServerApi.setReceiveTimeout(10000);

			long lEnterStartTime = Global.getCurrentTime();
			// Send enterGame request, this is needed to determine correct time offset
			int iTimeOffset = m_hServerApi.request.enterGame(sGameId, iGamePlayerId, 0, sSession);
			long lEnterEndTime = Global.getCurrentTime();
			// The server offset is paired with the midpoint of the request's round trip, e.g.
			// start 1000 and end 1200 give 1100.
			m_hResultData = new ResultEnterGame(m_hServerApi, new TimeCalculator(iTimeOffset, (lEnterEndTime - lEnterStartTime) / 2 + lEnterStartTime));

			eResult = ResultCode.RESULT_SUCCESS;
		}
		catch(ServerIOException e)
		{
			L.e(TAG, "Unable to enter game", e);
			
			if(m_hServerApi != null)
			{
				m_hServerApi.close();
				m_hServerApi = null;
			}
			
			eResult = ResultCode.RESULT_ERROR_NETWORK;
		}
		catch (ServerException e)
		{
			L.e(TAG, "Unable to enter game", e);
			
			if(m_hServerApi != null)
			{
				m_hServerApi.close();
				m_hServerApi = null;
			}
			
			// Only the server's bad-session code maps to RESULT_BAD_SESSION; every other server
			// error becomes RESULT_ERROR, and getResultData stays null.
			eResult = e.getCode() == server_api.msg.ResultCode.RESULT_BAD_SESSION ? ResultCode.RESULT_BAD_SESSION : ResultCode.RESULT_ERROR; 
		}
		
		return eResult;
	}
}
