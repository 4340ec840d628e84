/*
 * Turns on the synchronisation flag before notifying the listener; while the flag is set, attack
 * handling plays no dice roll sounds.
 */
package jalsalia;

import game.Game;

import helper.L;

import server_api.msg.ServerMsg;

final class InputServerSynchBegin {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasSynchBegin()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		hGame.getState().setSynch(true);

		hGame.getListener().onSynchBegin();

		L.v("Synch started");
	}
}
