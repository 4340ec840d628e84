package jalsalia;

import game.Game;

import gamestate.Gamestate;
import gamestate.Player;

import helper.L;

import server_api.msg.ServerMsg;

/**
 * Same handling as a player entering: Player.STATE_PLAYING, and the listener is notified only for the local
 * player.
 */
final class InputServerPlayerResumed {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasPlayerResumed()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		int iGamePlayerId = hBroadcast.getPlayerResumed().getGamePlayerId();

		Gamestate hState = hGame.getState();
		hState.player[iGamePlayerId].setState(Player.STATE_PLAYING);

		if (iGamePlayerId == hState.local_player) {
			hGame.getListener().onLocalPlayerResumed();
		}

		L.v("Player " + iGamePlayerId + " resumed");
	}
}
