package jalsalia;

import game.Game;

import gamestate.Gamestate;

import helper.L;

import server_api.msg.ServerMsg;

/**
 * Applies a game-paused broadcast: sets game state Gamestate.STATE_PAUSED, then notifies the listener.
 */
final class InputServerGamePaused {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasGamePaused()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		hGame.getState().setGameState(Gamestate.STATE_PAUSED);

		L.v("Game paused");
		hGame.getListener().onGamePaused();
	}
}
