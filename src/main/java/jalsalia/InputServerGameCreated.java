/*
 * Fills the game state from the server's initial game data. It checks the player count against
 * local options and the list sizes, then records the seating order and each player's new dice
 * count. It then gives every country its owner and dice count, and finally sets the player order,
 * opens the game and computes the ranking. A mismatch throws a RuntimeException, which for the
 * country check comes after player data has already been written.
 */
package jalsalia;

import android.content.Context;

import cfg.Options;

import game.Game;

import gamestate.Country;
import gamestate.Gamestate;
import gamestate.Map;
import gamestate.Player;

import helper.L;

import java.util.HashMap;
import java.util.List;

import server_api.msg.InitGameData;
import server_api.msg.ServerMsg;

/**
 * Game input for the server broadcast.
**/
final class InputServerGameCreated
{
	/**
	 * Executes the server input.
	 * @param hGame active game.
	**/
	public static void exec(InputServer hInput, Game hGame) {
		final Context hContext = hGame.getContext();
		final ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;
		if(!hBroadcast.hasGameCreated())
			throw new RuntimeException("Msg object missing in " + hInput.toString());

		final ServerMsg.ServerBroadcast.BroadcastGameCreated hCreateBroadcast = hBroadcast.getGameCreated();
		if(!hCreateBroadcast.hasInitialGamestate())
			throw new RuntimeException("Initial gamestate missing in " + hInput.toString());
		final InitGameData hInitialGamestate = hCreateBroadcast.getInitialGamestate();
		
		final int iPlayerCount = hInitialGamestate.getMaxPlayer();
		final List<Integer> arrPlayerPositions = hInitialGamestate.getPlayerPositionList();
		final List<Integer> arrNewDiceCounts = hInitialGamestate.getNewDiceCountList();
		final List<InitGameData.CountryData> arrCountryData = hInitialGamestate.getCountryList();
		
		if(iPlayerCount != Options.getPlayerCount(hContext))
			throw new RuntimeException("Player count does not match");
		if(arrPlayerPositions.size() != iPlayerCount)
			throw new RuntimeException("Insufficient player positions received");
		if(arrNewDiceCounts.size() != iPlayerCount)
			throw new RuntimeException("Insufficient new dice counts received");

		final Gamestate hServerState = hGame.getState();
		final int[] arrPlayerPosition = hServerState.player_position;
		final Player[] arrPlayer = hServerState.player;
		// List index i is a seat. For example, positions [2,0,1] with dice [3,4,5] give player 2
		// three dice, player 0 four and player 1 five.
		for(int i = 0; i < iPlayerCount; ++i) {
			arrPlayerPosition[i] = arrPlayerPositions.get(i);
			arrPlayer[arrPlayerPosition[i]].setNewDiceCount(arrNewDiceCounts.get(i));
		}
		
		final Map hMap = hServerState.map;
		final HashMap<Integer, Country> arrCountries = hMap.countries;
		final int iCountryCount = arrCountryData.size();
		// Only the counts are compared. A country id absent from the map gets null from get and
		// throws at setOwner.
		if(iCountryCount != arrCountries.size())
			throw new RuntimeException("Country count does not match");
		
		for(int i = 0; i < iCountryCount; ++i) {
			final InitGameData.CountryData hCountryData = arrCountryData.get(i);
			final int iOwnerId = hCountryData.getOwnerId();
			final int iCountryId = hCountryData.getCountryId();
			final int iDiceCount = hCountryData.getDiceCount();

			final Country hCountry = arrCountries.get(iCountryId);
			hCountry.setOwner(iOwnerId);
			hCountry.setDiceCount(iDiceCount);
			// Ownership is recorded on both sides: the country keeps its owner id, and the owner's
			// list gains the country id.
			arrPlayer[iOwnerId].countries.add(iCountryId);
		}

		// Player order and ranking are computed last, because they read the owners and dice counts
		// set above.
		hGame.setPlayerOrder();
		hServerState.setGameState(Gamestate.STATE_OPEN);
		hServerState.calculateRanking();
		
		L.v("Game created");
	}
}
