/*
 * Adds one die to each country listed in a received-dice broadcast, so the length of the list is
 * the number of dice handed out.
 */
package jalsalia;

import game.Game;

import gamestate.Country;

import helper.L;

import java.util.HashMap;
import java.util.List;

import server_api.msg.ServerMsg;

final class InputServerPlayerReceivedDice {

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasPlayerReceivedDice()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		List<Integer> arrCountryIds = hBroadcast.getPlayerReceivedDice().getCountryIdList();

		HashMap<Integer, Country> arrCountries = hGame.getState().map.countries;

		int iDiceCount = arrCountryIds.size();

		// A country id listed twice gets a die for each occurrence: ids [3, 3, 7] give country 3
		// two dice and country 7 one.
		for (int i = 0; i < iDiceCount; i++) {

			int iCountryId = arrCountryIds.get(i);
			Country hCountry = arrCountries.get(iCountryId);
			hCountry.addDie();
		}

		L.v("Current player received " + iDiceCount + " dice");
	}
}
