/*
 * Builds mocked server broadcast messages for the tests, which queue them on a test transport to
 * drive a game as if a server had sent them. Every factory wraps its payload the same way: an
 * outer SERVER_BROADCAST message holding a broadcast with its own type, the caller's time offset
 * and one typed payload. Only the game-created, attack and game-finished factories read the game
 * or derive values; the others copy their arguments into the payload. Guest registration data
 * comes from fixed class constants, and the synch messages are ready-made objects taken from
 * PreparedMsgs.
 */
package telterex;

import cfg.Options;

import game.Game;

import gamestate.Country;
import gamestate.Player;

import java.util.Collection;

import server_api.helper.PreparedMsgs;
import server_api.msg.AttackResultData;
import server_api.msg.GameFailReason;
import server_api.msg.GameResultData;
import server_api.msg.InitGameData;
import server_api.msg.ServerMsg;

/** Factories for mocked server messages. */
public class TestMsgs {
	// Initial guest data (registration of a guest).
	private static final String GUEST_COUNTRY = "de";
	/**
	 * Fixed guest profile values that getPlayerRegistered puts into every registration, so each
	 * registered test player looks like the same guest apart from nickname and seat id.
	 */
	private static final int GUEST_POINTS = 0;
	private static final String GUEST_PORTRAIT = "11|12|-1|7|10|7|5";
	private static final String GUEST_SIGNATURE = "";
	
	/** Returns a broadcast: Game sucessfully created. */
	public static ServerMsg getGameCreated(Game hGame, int iTimeOffset, int iNewDiceCount, int iDicePerCountry, int... arrPositions) {
		// The new dice counts and the positions get one entry per seat, so both lists always have
		// exactly Options.getPlayerCount() entries; position i holds arrPositions[i], or seat i
		// when no positions are given.
		InitGameData.Builder hInitData = InitGameData.newBuilder();		
		int iMaxPlayer = Options.getPlayerCount(hGame.getContext());
		hInitData.setMaxPlayer(iMaxPlayer);
		for (int i = 0; i < iMaxPlayer; i++) {
			hInitData.addNewDiceCount(iNewDiceCount);
			hInitData.addPlayerPosition(arrPositions.length > 0 ? arrPositions[i] : i);
		}
		// Countries are handed out round robin in the order the map's values() yields them, each
		// with the same dice count. For example, with 5 countries and 2 seats the owners are 0, 1,
		// 0, 1, 0.
		int iCurrentPlayer = 0;
		Collection<Country> arrCountries = hGame.getState().map.countries.values();
		for (Country hCountry : arrCountries) {
			hInitData.addCountry(InitGameData.CountryData.newBuilder()
				.setCountryId(hCountry.id).setDiceCount(iDicePerCountry).setOwnerId(iCurrentPlayer));
			// Wraps the owner back to seat 0 once it reaches the seat count, so owner ids stay in
			// the range 0 to iMaxPlayer - 1.
			if (++iCurrentPlayer >= iMaxPlayer) {
				iCurrentPlayer = 0;
			}
		}
		// Setting a nested builder builds its current contents into the message at this point, so
		// hInitData must be fully filled before this call.
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_GAME_CREATED)
				.setTimeOffset(iTimeOffset)
				.setGameCreated(ServerMsg.ServerBroadcast.BroadcastGameCreated.newBuilder()
					.setInitialGamestate(hInitData))).build();
	}
	
	/** Returns a broadcast: Player registered. */
	public static ServerMsg getPlayerRegistered(Game hGame, int iTimeOffset, String sNickname, int iGamePlayerId) {
		// Every registration is sent as a guest with the constant points, country, portrait and
		// signature; only the nickname and seat id vary. hGame is not read.
		ServerMsg.ServerBroadcast.BroadcastPlayerRegistered.Builder hRegisterBroadcast = ServerMsg.ServerBroadcast.BroadcastPlayerRegistered.newBuilder();
		hRegisterBroadcast.setNickname(sNickname).setGamePlayerId(iGamePlayerId);
		hRegisterBroadcast.setPoints(GUEST_POINTS).setCountry(GUEST_COUNTRY);
		hRegisterBroadcast.setPortrait(GUEST_PORTRAIT).setSignature(GUEST_SIGNATURE);
		hRegisterBroadcast.setGuest(true);
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_REGISTERED)
				.setTimeOffset(iTimeOffset)
				.setPlayerRegistered(hRegisterBroadcast)).build();
	}

	/** Returns a broadcast: Player entered game. */
	public static ServerMsg getPlayerEntered(Game hGame, int iTimeOffset, int iGamePlayerId) {
		// hGame is not read here; the message depends only on the time offset and the player id,
		// like the other simple player broadcasts below.
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_ENTERED)
				.setTimeOffset(iTimeOffset)
				.setPlayerEntered(ServerMsg.ServerBroadcast.BroadcastPlayerEntered.newBuilder()
				.setGamePlayerId(iGamePlayerId))).build();
	}

	/** Returns a broadcast: Game started. */
	public static ServerMsg getGameStarted(Game hGame, int iTimeOffset) {
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_GAME_STARTED)
				.setTimeOffset(iTimeOffset)
				.setGameStarted(ServerMsg.ServerBroadcast.BroadcastGameStarted.newBuilder())).build();
	}

	/** Returns a broadcast: Player received dice. */
	public static ServerMsg getPlayerReceivedDice(Game hGame, int iTimeOffset, int[] arrCountries) {
		// Country ids are copied in the order given, and duplicates are kept. An empty array
		// yields a broadcast with no country ids.
		ServerMsg.ServerBroadcast.BroadcastPlayerReceivedDice.Builder hReceivedDiceBuilder = ServerMsg.ServerBroadcast.BroadcastPlayerReceivedDice.newBuilder();
		for (int i = 0; i < arrCountries.length; i++) {
			hReceivedDiceBuilder.addCountryId(arrCountries[i]);
		}
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_RECEIVED_DICE)
				.setTimeOffset(iTimeOffset)
				.setPlayerReceivedDice(hReceivedDiceBuilder)).build();
	}

	/** Returns a broadcast: Player received points. */
	public static ServerMsg getPlayerReceivedPoints(Game hGame, int iTimeOffset, int iGamePlayerId, int iPoints) {
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_RECEIVED_POINTS)
				.setTimeOffset(iTimeOffset)
				.setPlayerReceivedPoints(ServerMsg.ServerBroadcast.BroadcastPlayerReceivedPoints.newBuilder()
				.setGamePlayerId(iGamePlayerId).setPoints(iPoints))).build();
	}

	/** Returns a broadcast: Current player changed. */
	public static ServerMsg getCurrentPlayerChanged(Game hGame, int iTimeOffset, int iGamePlayerId) {
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_CURRENT_PLAYER_CHANGED)
				.setTimeOffset(iTimeOffset)
				.setCurrentPlayerChanged(ServerMsg.ServerBroadcast.BroadcastCurrentPlayerChanged.newBuilder()
				.setGamePlayerId(iGamePlayerId))).build();
	}

	/** Returns a broadcast: Player performed attack on another player. */
	public static ServerMsg getPlayerAttacked(Game hGame, int iTimeOffset, int iAttackerId, int iDefenderId, 
			int iAttackingCountry,  int iDefendingCountry, int iAttackRollSum, int iDefendRollSum,
			int iAttackerNewDiceCount, int iDefenderNewDiceCount) {		
		// The outcome is derived from the two roll sums. The new dice counts are taken as given
		// and are not checked against that outcome.
		AttackResultData.Builder hAttackResult = AttackResultData.newBuilder();
		AttackResultData.AttackPartyData.Builder hAttackerData = AttackResultData.AttackPartyData.newBuilder()
			.setCountryId(iAttackingCountry).setGamePlayerId(iAttackerId);
		AttackResultData.AttackPartyData.Builder hDefenderData = AttackResultData.AttackPartyData.newBuilder()
			.setCountryId(iDefendingCountry).setGamePlayerId(iDefenderId);
		hAttackerData.setRollSum(iAttackRollSum);
		hDefenderData.setRollSum(iDefendRollSum);
		// Tracing the rule: sums 10 and 10 give ATTACK_LOST, 11 against 10 gives ATTACK_WON, and 9
		// against 10 gives ATTACK_LOST.
		AttackResultData.AttackResult eAttackResult;
		// A tie goes to the defender
		if (iDefendRollSum >= iAttackRollSum) {
			eAttackResult = AttackResultData.AttackResult.ATTACK_LOST;
		} else {
			eAttackResult = AttackResultData.AttackResult.ATTACK_WON;
		}
		hAttackResult.setResult(eAttackResult);
		// These counts are set after the result and do not depend on it, so a test can send any
		// combination of outcome and dice counts.
		hAttackerData.setNewDiceCount(iAttackerNewDiceCount);
		hDefenderData.setNewDiceCount(iDefenderNewDiceCount);
		hAttackResult.setAttacker(hAttackerData);
		hAttackResult.setDefender(hDefenderData);
		
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_ATTACKED)
				.setTimeOffset(iTimeOffset)
				.setPlayerAttacked(ServerMsg.ServerBroadcast.BroadcastPlayerAttacked.newBuilder()
				.setAttackResult(hAttackResult))).build();
	}

	/** Returns a broadcast: Player died. */
	public static ServerMsg getPlayerDied(Game hGame, int iTimeOffset, int iGamePlayerId) {
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_DIED)
				.setTimeOffset(iTimeOffset)
				.setPlayerDied(ServerMsg.ServerBroadcast.BroadcastPlayerDied.newBuilder()
				.setGamePlayerId(iGamePlayerId))).build();
	}
	
	/** Returns a broadcast: Game finished. */
	public static ServerMsg getGameFinished(Game hGame, int iTimeOffset) {
		// Results use fixed placeholder scores: seat i gets i points. With two players, this gives
		// seat 0 with 0 points and seat 1 with 1 point.
		GameResultData.Builder hResultData = GameResultData.newBuilder();
		// The number of results follows the length of the game state's player array, which can
		// differ from the Options seat count used in getGameCreated.
		Player[] arrPlayer = hGame.getState().player;
		for (int i = 0; i < arrPlayer.length; i++) {
			hResultData.addPlayer(GameResultData.PlayerResult.newBuilder()
				.setGamePlayerId(i).setPoints(i));
		}
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_GAME_FINISHED)
				.setTimeOffset(iTimeOffset)
				.setGameFinished(ServerMsg.ServerBroadcast.BroadcastGameFinished.newBuilder()
					.setGameResult(hResultData))).build();
	}
	
	/** Returns a broadcast: Player disconnected. */
	public static ServerMsg getPlayerDisconnected(Game hGame, int iTimeOffset, int iGamePlayerId) {
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_DISCONNECTED)
				.setTimeOffset(iTimeOffset)
				.setPlayerDisconnected(ServerMsg.ServerBroadcast.BroadcastPlayerDisconnected.newBuilder()
				.setGamePlayerId(iGamePlayerId))).build();
	}
		
	/** Returns a broadcast: Player left the game. */
	public static ServerMsg getPlayerLeft(Game hGame, int iTimeOffset, int iGamePlayerId) {
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_LEFT)
				.setTimeOffset(iTimeOffset)
				.setPlayerLeft(ServerMsg.ServerBroadcast.BroadcastPlayerLeft.newBuilder()
				.setGamePlayerId(iGamePlayerId))).build();
	}

	/** Returns a broadcast: Player paused game. */
	public static ServerMsg getPlayerPaused(Game hGame, int iTimeOffset, int iGamePlayerId) {
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_PAUSED)
				.setTimeOffset(iTimeOffset)
				.setPlayerPaused(ServerMsg.ServerBroadcast.BroadcastPlayerPaused.newBuilder()
				.setGamePlayerId(iGamePlayerId))).build();
	}

	/** Returns a broadcast: Player resumed game. */
	public static ServerMsg getPlayerResumed(Game hGame, int iTimeOffset, int iGamePlayerId) {
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_RESUMED)
				.setTimeOffset(iTimeOffset)
				.setPlayerResumed(ServerMsg.ServerBroadcast.BroadcastPlayerResumed.newBuilder()
				.setGamePlayerId(iGamePlayerId))).build();
	}
	
	/** Returns a broadcast: Player said something during the game. */
	public static ServerMsg getPlayerSaid(Game hGame, int iTimeOffset, int iGamePlayerId, String sMessage) {
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_SAID)
				.setTimeOffset(iTimeOffset)
				.setPlayerSaid(ServerMsg.ServerBroadcast.BroadcastPlayerSaid.newBuilder()
				.setGamePlayerId(iGamePlayerId).setMessage(sMessage))).build();
	}

	/** Returns a broadcast: Game paused. */
	public static ServerMsg getGamePaused(Game hGame, int iTimeOffset) {
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_GAME_PAUSED)
				.setTimeOffset(iTimeOffset)
				.setGamePaused(ServerMsg.ServerBroadcast.BroadcastGamePaused.newBuilder())).build();
	}
	
	/** Returns a broadcast: Game failed. */
	public static ServerMsg getGameFailed(Game hGame, int iTimeOffset, GameFailReason eReason) {
		// A null reason is replaced by REASON_ENTER_RESULTS, so the cause field is always set.
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_GAME_FAILED)
				.setTimeOffset(iTimeOffset)
				.setGameFailed(ServerMsg.ServerBroadcast.BroadcastGameFailed.newBuilder()
					.setCause(eReason != null ? eReason : GameFailReason.REASON_ENTER_RESULTS))).build();
	}

	/** Returns a broadcast: Game sucessfully aborted. */
	public static ServerMsg getGameAborted(Game hGame, int iTimeOffset) {
		return ServerMsg.newBuilder()
			.setType(ServerMsg.MsgType.SERVER_BROADCAST)
			.setBroadcast(ServerMsg.ServerBroadcast.newBuilder()
				.setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_GAME_ABORTED)
				.setTimeOffset(iTimeOffset)
				.setGameAborted(ServerMsg.ServerBroadcast.BroadcastGameAborted.newBuilder())).build();
	}
	
	/** Returns a broadcast: Synch begin. */
	public static ServerMsg getSynchBegin(Game hGame) {
		// Returns the object held in PreparedMsgs instead of building a new message, so repeated
		// calls give that same instance. No time offset is set here, and hGame is not read.
		return PreparedMsgs.BROADCAST_SYNCH_BEGIN;
	}
	
	/** Returns a broadcast: Synch end. */
	public static ServerMsg getSynchEnd(Game hGame) {
		// Like getSynchBegin, this returns the PreparedMsgs object as it is, without a
		// caller-chosen time offset.
		return PreparedMsgs.BROADCAST_SYNCH_END;
	}
}
