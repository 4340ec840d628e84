package jalsalia;

import game.Game;

import gamestate.Player;

import helper.L;

import server_api.msg.ServerMsg;

/**
 * Marks the named player with Player.STATE_AWAY, the same state a fresh registration sets.
 */
final class InputServerPlayerLeft {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasPlayerLeft()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		int iGamePlayerId = hBroadcast.getPlayerLeft().getGamePlayerId();
		hGame.getState().player[iGamePlayerId].setState(Player.STATE_AWAY);

		L.v("Player " + iGamePlayerId + " left");
	}
}
