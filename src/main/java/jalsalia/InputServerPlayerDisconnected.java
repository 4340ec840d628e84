package jalsalia;

import game.Game;

import gamestate.Player;

import helper.L;

import server_api.msg.ServerMsg;

/**
 * Marks the named player with Player.STATE_DISCONNECTED; unlike pausing or entering, the listener is not notified.
 */
final class InputServerPlayerDisconnected {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasPlayerDisconnected()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		int iGamePlayerId = hBroadcast.getPlayerDisconnected().getGamePlayerId();
		hGame.getState().player[iGamePlayerId].setState(Player.STATE_DISCONNECTED);

		L.v("Player " + iGamePlayerId + " disconnected");
	}
}
