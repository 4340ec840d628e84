/*
 * Appends a chat broadcast to the shared Gamestate's chat lines, pairing the message with its
 * sender.
 */
package jalsalia;

import game.Game;

import gamestate.Chatline;

import helper.L;

import server_api.msg.ServerMsg;

final class InputServerPlayerSaid {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasPlayerSaid()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		ServerMsg.ServerBroadcast.BroadcastPlayerSaid hPlayerSaidBroadcast = hBroadcast.getPlayerSaid();

		int iGamePlayerId = hPlayerSaidBroadcast.getGamePlayerId();
		String sMessage = hPlayerSaidBroadcast.getMessage();

		// The Chatline keeps the Player looked up by id rather than the id itself. An id outside
		// the player array throws before any line is added.
		hGame.getState().chat.lines.add(
				new Chatline(sMessage, hGame.getState().player[iGamePlayerId]));

		L.v("Player " + iGamePlayerId + " said " + sMessage);
	}

}
