package jalsalia;

import game.Game;

import gamestate.Gamestate;
import gamestate.Player;

import helper.L;

import server_api.msg.ServerMsg;

/**
 * Marks the player with Player.STATE_PLAYING; only when it is the local player is the listener told it resumed.
 */
final class InputServerPlayerEntered {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasPlayerEntered()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		int iGamePlayerId = hBroadcast.getPlayerEntered().getGamePlayerId();

		Gamestate hState = hGame.getState();
		hState.player[iGamePlayerId].setState(Player.STATE_PLAYING);

		if (iGamePlayerId == hState.local_player) {
			hGame.getListener().onLocalPlayerResumed();
		}

		L.v("Player " + iGamePlayerId + " entered");
	}
}
