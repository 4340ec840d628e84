package jalsalia;

import server_api.msg.ServerMsg;

/**
 * Notification event interface for remote server inputs.
**/
public interface IGameInputRemote
{
	/**
	 * Called when the server makes a push broadcast.
	 * @param hMsgBroadcast server broadcast.
	**/
	void onBroadcast(ServerMsg.ServerBroadcast hMsgBroadcast);
}
