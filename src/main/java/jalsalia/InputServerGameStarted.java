package jalsalia;

import game.Game;

import gamestate.Gamestate;

import helper.L;

import server_api.msg.ServerMsg;

/**
 * Applies a game-started broadcast: sets game state Gamestate.STATE_RUNNING before notifying the listener.
 */
final class InputServerGameStarted {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasGameStarted()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		hGame.getState().setGameState(Gamestate.STATE_RUNNING);

		L.v("Game started");

		hGame.getListener().onGameStarted();
	}
}
