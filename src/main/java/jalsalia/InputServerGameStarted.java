package jalsalia;

import game.Game;

import helper.L;

import server_api.msg.ServerMsg;

/**
 * Applies a game-started broadcast: sets game state 2 before notifying the listener.
 */
final class InputServerGameStarted {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasGameStarted()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		hGame.getState().setGameState(2);

		L.v("Game started");

		hGame.getListener().onGameStarted();
	}
}
