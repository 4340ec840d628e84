package jalsalia;

import game.Game;

import gamestate.Gamestate;

import helper.L;

import server_api.msg.ServerMsg;

/**
 * Game input for the server broadcast.
**/
final class InputServerGameAborted
{
	/**
	 * Executes the server input.
	 * @param hGame active game.
	**/
	public static void exec(InputServer hInput, Game hGame) {
		final ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;
		if(!hBroadcast.hasGameAborted())
			throw new RuntimeException("Msg object missing in " + hInput.toString());

		final Gamestate hServerState = hGame.getState();
		// Sets the same state value as a failed game; only the listener call differs.
		hServerState.setGameState(Gamestate.STATE_ABORTED);
		
		L.v("Game aborted");
		hGame.getListener().onGameAborted();
	}
}
