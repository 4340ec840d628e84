/*
 * Handles the broadcast that ends a game, writing each player's final points into the shared
 * Gamestate before marking it finished. The listener receives the server's result, the stored
 * registration of every player in the array, and the game's local result. onAbort runs only after
 * that notification has returned.
 */
package jalsalia;

import game.Game;

import gamestate.Gamestate;
import gamestate.Player;

import helper.L;

import java.util.List;

import server_api.msg.GameResultData;
import server_api.msg.ServerMsg;

/**
 * Applies a game-finished broadcast: stores final points, sets game state Gamestate.STATE_FINISHED, notifies the
 * listener, then calls onAbort.
 */
final class InputServerGameFinished {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasGameFinished()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		Gamestate hServerState = hGame.getState();
		Player[] arrPlayer = hServerState.player;

		GameResultData hGameResult = hBroadcast.getGameFinished().getGameResult();
		List<GameResultData.PlayerResult> arrResults = hGameResult.getPlayerList();
		int iResultCount = arrResults.size();

		for (int i = 0; i < iResultCount; i++) {

			GameResultData.PlayerResult hResult = arrResults.get(i);

			int iGamePlayerId = hResult.getGamePlayerId();
			int iPoints = hResult.getPoints();
			// Result ids index the player array directly, so an id outside it throws
			// ArrayIndexOutOfBoundsException. Players missing from the result list keep whatever
			// points they already had.
			arrPlayer[iGamePlayerId].setReceivedPoints(iPoints);
		}

		hServerState.setGameState(Gamestate.STATE_FINISHED);

		L.v("Game finished");

		// Collect the players' registrations for the listener
		ServerMsg.ServerBroadcast.BroadcastPlayerRegistered[] arrPlayerRegistration = new ServerMsg.ServerBroadcast.BroadcastPlayerRegistered[arrPlayer.length];

		for (int i = 0; i < arrPlayer.length; i++) {
			arrPlayerRegistration[i] = arrPlayer[i].getRegistration();
		}

		hGame.getListener().onGameFinished(hGameResult, arrPlayerRegistration, hGame.getResultLocal());
		hGame.onAbort();
	}
}
