/*
 * Applies one attack broadcast to the shared Gamestate. Both players' dice totals are replaced
 * with the server's values, a won attack moves the defending country to the attacker, and the
 * attacking country is then set to one die. Unless a synchronisation is running, one of two dice
 * roll sounds plays at random. When Constants.DEBUG is set, fight statistics are also recorded,
 * and the attack counter advances last.
 */
package jalsalia;

import com.cydazo.dicewars.beta.R;

import game.Game;

import gamestate.Country;
import gamestate.Gamestate;
import gamestate.Map;
import gamestate.Player;

import helper.Constants;
import helper.FightStats;
import helper.L;

import java.util.HashMap;
import java.util.Random;

import server_api.msg.AttackResultData;
import server_api.msg.ServerMsg;

final class InputServerPlayerAttacked {

	private static final Random m_hRandom = new Random();

	public static void exec(InputServer hInput, Game hGame) {

		ServerMsg.ServerBroadcast hBroadcast = hInput.broadcast;

		if (!hBroadcast.hasPlayerAttacked()) {
			throw new RuntimeException("Msg object missing in " + hInput.toString());
		}

		AttackResultData hAttackResultData = hBroadcast.getPlayerAttacked().getAttackResult();

		AttackResultData.AttackResult eResult = hAttackResultData.getResult();
		AttackResultData.AttackPartyData hAttackPartyData = hAttackResultData.getAttacker();
		AttackResultData.AttackPartyData hDefendPartyData = hAttackResultData.getDefender();

		Gamestate hServerState = hGame.getState();
		Player[] arrPlayer = hServerState.player;
		Map hMap = hServerState.map;
		HashMap<Integer, Country> arrCountries = hMap.countries;

		int iAttackingCountryId = hAttackPartyData.getCountryId();
		int iDefendingCountryId = hDefendPartyData.getCountryId();

		Country hAttackingCountry = arrCountries.get(iAttackingCountryId);
		Country hDefendingCountry = arrCountries.get(iDefendingCountryId);

		Player hAttackingPlayer = arrPlayer[hAttackPartyData.getGamePlayerId()];
		Player hDefendingPlayer = arrPlayer[hDefendPartyData.getGamePlayerId()];

		hAttackingPlayer.setNewDiceCount(hAttackPartyData.getNewDiceCount());
		hDefendingPlayer.setNewDiceCount(hDefendPartyData.getNewDiceCount());

		switch (eResult) {

			case ATTACK_WON: {
				// The attacker's count is read here, before it is reset to one below. Attacking
				// with 5 dice leaves 4 on the conquered country and 1 behind.
				hDefendingCountry.setDiceCount(hAttackingCountry.getDiceCount() - 1);
				hDefendingCountry.setOwner(hAttackingPlayer.id);
				hDefendingPlayer.countries.remove(iDefendingCountryId);
				hAttackingPlayer.countries.add(iDefendingCountryId);
				// The ranking is recomputed only when a country changed owner.
				hServerState.calculateRanking();
				break;
			}
			default:
				break;
		}

		// This runs for every result, so a lost attack also leaves the attacking country with a
		// single die.
		hAttackingCountry.setDiceCount(1);

		if (!hServerState.getSynch()) { // No dice roll sounds while synchronising

			// nextInt(2) returns only 0 or 1, so the default branch is never reached.
			switch (m_hRandom.nextInt(2)) {
				case 0: {
					hGame.getSound().play(R.raw.new_roll2);
					break;
				}
				case 1: {
					hGame.getSound().play(R.raw.new_roll3);
					break;
				}
				default: {
					throw new RuntimeException("Invalid result");
				}
			}
		}

		if (Constants.DEBUG) {
			FightStats.attack(hInput, hGame);
			FightStats.defend(hInput, hGame);
		}

		hServerState.incrementAttackCount();

		L.v("Player " + hAttackingPlayer.getRegistration().getNickname() +
				" attacked " + hDefendingPlayer.getRegistration().getNickname() + " " + eResult);
	}

}
