/*
 * Stores the points from a received-points broadcast for one player in the shared Gamestate,
 * indexing the player array directly with the broadcast's game player id.
 */
package jalsalia;

import game.Game;

import helper.L;

import server_api.msg.ServerMsg;

final class InputServerPlayerReceivedPoints {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasPlayerReceivedPoints()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		ServerMsg.ServerBroadcast.BroadcastPlayerReceivedPoints hReceivePointsbroadcast = hBroadcast.getPlayerReceivedPoints();

		int iGamePlayerId = hReceivePointsbroadcast.getGamePlayerId();
		int iPoints = hReceivePointsbroadcast.getPoints();

		// This is the same setter the game-finished handler uses for final results.
		hGame.getState().player[iGamePlayerId].setReceivedPoints(iPoints);
		L.v("Player " + iGamePlayerId + " received " + iPoints + " points");
	}
}
