/*
 * Applies a turn change. It stores the new current player, tells the listener when the local
 * player's turn begins or ends, advances the round when the turn reaches the first seated player,
 * and clears the attack count.
 */
package jalsalia;

import cfg.LastGame;

import game.Game;

import gamestate.Gamestate;

import helper.L;

import server_api.msg.ServerMsg;

/**
 * Game input for the server broadcast.
**/
final class InputServerCurrentPlayerChanged
{
	/**
	 * Executes the server input.
	 * @param hGame active game.
	**/
	public static void exec(InputServer hInput, Game hGame) {
		final ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;
		if(!hBroadcast.hasCurrentPlayerChanged())
			throw new RuntimeException("Msg object missing in " + hInput.toString());

		final int iLocalPlayerId = LastGame.getGamePlayerId(hGame.getContext());
		final Gamestate hServerState = hGame.getState();
		
		final int iLastGamePlayerId = hServerState.getCurrentPlayer();
		final int iGamePlayerId =
			hBroadcast.getCurrentPlayerChanged().getGamePlayerId();
		hServerState.setCurrentPlayer(iGamePlayerId);
		L.v("Current player changed to " + iGamePlayerId);
		
		// Begin is checked first, so a local player who follows itself gets only
		// onLocalPlayerTurnBegin.
		if(iLocalPlayerId == iGamePlayerId)
			hGame.getListener().onLocalPlayerTurnBegin();
		else if(iLocalPlayerId == iLastGamePlayerId)
			hGame.getListener().onLocalPlayerTurnEnd();
		
		// player_position[0] is the first seat, so the turn passing to it starts a new round.
		if(hServerState.player_position[0] == iGamePlayerId)
			hServerState.incrementRound();
		
		hServerState.resetAttackCount();
	}
}
