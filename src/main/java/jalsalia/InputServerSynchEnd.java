/*
 * Clears the synchronisation flag and recomputes the ranking once, so the ranking covers all state
 * applied during synchronisation before the listener's onSynchEnd runs.
 */
package jalsalia;

import game.Game;

import gamestate.Gamestate;

import helper.L;

import server_api.msg.ServerMsg;

final class InputServerSynchEnd {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasSynchEnd()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		Gamestate hGamestate = hGame.getState();
		hGamestate.setSynch(false);
		hGamestate.calculateRanking();

		hGame.getListener().onSynchEnd();

		L.v("Synch ended");
	}
}
