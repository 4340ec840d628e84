/*
 * Re-enters the last game after its connection is lost. It drops the current connection, opens a
 * new server connection to the stored last-game address, and asks the server to enter the game
 * from the game's current broadcast index. It then installs a new time calculator, sender and
 * receiver thread on the game. Server errors close both connections and report failure through the
 * game's listener; a bad game id is handled as a finished game instead.
 */
package drarolia;

import android.content.Context;

import background_task.TaskEnterGame;

import cfg.Credentials;
import cfg.LastGame;

import game.Game;

import game_connection.ConnectionReceiver;
import game_connection.ConnectionSender;

import jalsalia.TimeCalculator;

import helper.Constants;
import helper.Global;
import helper.L;

import server_api.exceptions.ServerArgumentException;
import server_api.exceptions.ServerException;
import server_api.impl.ServerApi;
import server_api.msg.ResultCode;
import server_api.transport.TcpProtobufTransport;

/**
 * Game input for reconnect request.
**/
public final class InputControlReconnect extends InputControl
{
	private static final String TAG = TaskEnterGame.class.getSimpleName();
	
	/**
	 * @param hGame active game.
	**/
	@Override
	public void exec(Game hGame) {
		final Context hContext = hGame.getContext();
		// The old sockets are closed before the new transport is opened.
		hGame.closeConnection(true);
		ServerApi hServerApi = null;

		try {
			hServerApi = new ServerApi(new TcpProtobufTransport(
				LastGame.getServerIp(hContext),
				LastGame.getServerPort(hContext), Constants.DEFAULT_CONNECT_TIMEOUT));
			hServerApi.setReceiveTimeout(Constants.DEFAULT_READ_TIMEOUT);
			
			String sGameId = LastGame.getGameId(hContext);
			int iGamePlayerId = LastGame.getGamePlayerId(hContext);
			int iBroadcastIndex = hGame.getBroadcastIndex();
			L.i("Reconnecting player " + iGamePlayerId + " at " + sGameId +
				" from broadcast " + iBroadcastIndex);

			final long iT0 = Global.getCurrentTime();
			// The broadcast index tells the server which broadcasts this client has already
			// counted.
			final int iMsecServerOffset = hServerApi.request.enterGame(
				sGameId, iGamePlayerId, iBroadcastIndex, Credentials.getSession());
			final long iT1 = Global.getCurrentTime();
			final long iNetworkDelay = iT1 - iT0;
			// The server time is estimated at the midpoint of the round trip: for example, iT0 =
			// 1000 and iT1 = 1200 give a delay of 200 and iT0OnServer = 1100.
			final long iT0OnServer = iT0 + (iNetworkDelay / 2);
			
			hGame.setCalculator(new TimeCalculator(iMsecServerOffset, iT0OnServer));
			hGame.setSender(new ConnectionSender(hServerApi));

			ConnectionReceiver hReceiver =
				new ConnectionReceiver(hServerApi, hGame);
			// The listener is set before runThread so that the receiver has it from its first
			// message.
			hReceiver.setListener(hGame.getListener());
			hGame.setReceiver(hReceiver);
			hReceiver.runThread();
			
			hGame.getListener().onReconnectSuccess();
		}
		catch (ServerArgumentException hException) {
			L.e(TAG, "Unable to enter game", hException);
			// hServerApi may fail before it is handed to a sender or receiver, so it is closed
			// directly here as well.
			if(hServerApi != null) hServerApi.close();
			hGame.closeConnection(true);
			
			// A bad game id means the game no longer exists, so it ends as finished and aborts
			// rather than offering a retry.
			if(hException.getCode() == ResultCode.RESULT_BAD_GAME_ID) {
				hGame.getListener().onGameFinished();
				hGame.onAbort(); // Exit gracefully
			}
			else {
				hGame.getListener().onReconnectFailure();
			}
		}
		catch (ServerException hException) {
			L.e(TAG, "Unable to enter game", hException);
			if(hServerApi != null) hServerApi.close();
			hGame.closeConnection(true);
			hGame.getListener().onReconnectFailure();
		}
	}
}
