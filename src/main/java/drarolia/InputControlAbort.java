package drarolia;

import game.Game;

import game_connection.ConnectionReceiver;
import game_connection.ConnectionSender;

import helper.Global;
import helper.L;

import server_api.exceptions.ServerException;

/**
 * Game input for abort request.
**/
public final class InputControlAbort extends InputControl
{
	/**
	 * @param hGame active game.
	 * @throws ServerException game exceptions.
	**/
	@Override
	public void exec(Game hGame) throws ServerException {
		L.v("Game requested abort");
		hGame.setAbort(true);
		
		ConnectionReceiver hReceiver = hGame.getReceiver();
		if(hReceiver != null) {
			// Done before the sockets close, so the intentional close below is not handled as a
			// disconnect.
			hReceiver.suppressDisconnect();
		}
		
		L.v("Sending leave request");
		// Sender and receiver may each be null; that step is then skipped and the sockets are
		// still closed.
		ConnectionSender hSender = hGame.getSender();
		if(hSender != null) {
			hSender.request.leaveGame();
			Global.sleep(150); // Give the leave request time to go out
		}
		
		L.v("Closing sockets");
		hGame.closeConnection(true);
	}
}
