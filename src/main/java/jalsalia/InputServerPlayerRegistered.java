package jalsalia;

import game.Game;

import gamestate.Player;

import helper.L;

import server_api.msg.ServerMsg;

final class InputServerPlayerRegistered {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasPlayerRegistered()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		ServerMsg.ServerBroadcast.BroadcastPlayerRegistered hRegisterBroadcast = hBroadcast.getPlayerRegistered();
		int iGamePlayerId = hRegisterBroadcast.getGamePlayerId();
		// Player.STATE_AWAY is set together with the registration. The nickname logged here, and the
		// registrations later passed to the game-finished listener, come from this broadcast.
		Player hPlayer = hGame.getState().player[iGamePlayerId];
		hPlayer.setState(Player.STATE_AWAY);
		hPlayer.setRegistration(hRegisterBroadcast);

		L.v("Player " + hPlayer.getRegistration().getNickname() +
				" registered as " + iGamePlayerId);

	}

}
