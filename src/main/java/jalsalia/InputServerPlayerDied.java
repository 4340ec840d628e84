package jalsalia;

import game.Game;

import gamestate.Player;

import helper.L;

import server_api.msg.ServerMsg;

/**
 * Marks the named player with Player.STATE_FINISHED; the id indexes the player array directly.
 */
final class InputServerPlayerDied {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasPlayerDied()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		int iGamePlayerId = hBroadcast.getPlayerDied().getGamePlayerId();
		hGame.getState().player[iGamePlayerId].setState(Player.STATE_FINISHED);

		L.v("Player " + iGamePlayerId + " died");
	}
}
