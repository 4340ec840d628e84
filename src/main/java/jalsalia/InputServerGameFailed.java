package jalsalia;

import game.Game;

import gamestate.Gamestate;

import helper.L;

import server_api.msg.ServerMsg;

/**
 * Game input for the server broadcast.
**/
final class InputServerGameFailed
{
	/**
	 * Executes the server input.
	 * @param hGame active game.
	**/
	public static void exec(InputServer hInput, Game hGame) {
		final ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;
		if(!hBroadcast.hasGameFailed())
			throw new RuntimeException("Msg object missing in " + hInput.toString());

		final Gamestate hServerState = hGame.getState();
		// Sets the same state value as an aborted game; only the listener call differs.
		hServerState.setGameState(Gamestate.STATE_ABORTED);

		// The cause is only logged, not passed to the listener.
		L.v("Game failed " + hBroadcast.getGameFailed().getCause());
		hGame.getListener().onGameFailed();
	}
}
