/*
 * Applies a player-paused broadcast to the shared Gamestate, using the broadcast's id directly as
 * the index into the player array.
 */
package jalsalia;

import game.Game;

import gamestate.Gamestate;
import gamestate.Player;

import helper.L;

import server_api.msg.ServerMsg;

/**
 * Marks the player with Player.STATE_PAUSED; the listener hears only about the local player pausing.
 */
final class InputServerPlayerPaused {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasPlayerPaused()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		int iGamePlayerId = hBroadcast.getPlayerPaused().getGamePlayerId();

		Gamestate hState = hGame.getState();
		hState.player[iGamePlayerId].setState(Player.STATE_PAUSED);

		// The state is set before this check for whichever player paused, so a remote pause
		// updates the player array without any callback.
		if (iGamePlayerId == hState.local_player) {
			hGame.getListener().onLocalPlayerPaused();
		}

		L.v("Player " + iGamePlayerId + " paused");
	}
}
