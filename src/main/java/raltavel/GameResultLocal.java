/*
 * Gathers end-of-game statistics about the local player from the server broadcasts of one game.
 * The constructor captures the game state, the local player, the server input queue, and the
 * player count and speed from the options. As each broadcast passes through processBroadcast,
 * counters and flags for the local player are updated. The two play-time getters rescan the
 * queue's stored broadcast list on every call. The other game-object hooks do nothing, and both
 * processing methods return false.
 */
package raltavel;

import android.content.Context;
import android.graphics.Canvas;

import api_common.helper.GamespeedConverter;
import api_common.msg.GameSpeed;

import cfg.Options;

import game.Game;
import game.IGameObj;

import jalsalia.InputQueueServer;
import jalsalia.InputServer;

import privonia.InputUser;

import gamestate.Gamestate;
import gamestate.Player;

import helper.IGameResultLocal;

import java.util.ArrayList;

import server_api.exceptions.ServerException;
import server_api.msg.ServerMsg.ServerBroadcast;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastCurrentPlayerChanged;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastType;

public final class GameResultLocal
		implements IGameResultLocal, IGameObj
{
	private final Game m_hGame;
	private final Gamestate m_hGamestate;
	private final InputQueueServer m_hServerQueue;
	private final GameSpeed m_eSpeed;
	private final int m_iLocalGamePlayerId;
	private final int m_iPlayerCount;

	private boolean m_bOwnedOneCountryOnce;
	private final Player m_hLocalPlayer;
	/**
	 * Starts true and is only ever cleared, by a player death that happens while someone other
	 * than the local player is current.
	 */
	private boolean m_bKilledAllEnemies = true;
	private int m_iRoundCount;
	private int m_iDisconnectCount;
	private int m_iPauseCount;
	private int m_iWrittenChatLineCount;


	public
	GameResultLocal(Game hGame)
	{
		m_hGame = hGame;
		m_hGamestate = m_hGame.getState();

		// The local player id doubles as the index into the state's player array, so it must be
		// within that array.
		m_iLocalGamePlayerId = m_hGamestate.local_player;
		m_hLocalPlayer = m_hGamestate.player[m_iLocalGamePlayerId];
		m_hServerQueue = m_hGame.getServerQueue();

		Context hContext = m_hGame.getContext();
		m_iPlayerCount = Options.getPlayerCount(hContext);
		m_eSpeed = Options.getGameSpeed(hContext);
	}


	@Override
	public int
	getDisconnectCount()
	{
		return m_iDisconnectCount;
	}


	@Override
	public int
	getPauseCount()
	{
		return m_iPauseCount;
	}


	@Override
	public int
	getPlacement()
	{
		return m_hLocalPlayer.getRanking();
	}


	@Override
	public int
	getPlayTimeTotalInMSec()
	{
		// Includes waiting time between rounds

		ArrayList<InputServer> arrBroadcasts = m_hServerQueue.getBroadcasts();

		int iBroadcastCount = arrBroadcasts.size();
		// At least a start and a finish broadcast are needed, so shorter lists yield -1 at once.
		if (iBroadcastCount < 2)
			return -1;

		InputServer hFirstBroadcast = null;
		InputServer hLastBroadcast = null;


		for (int i = 0; i < iBroadcastCount; i++) {
			InputServer hCandidate = arrBroadcasts.get(i);
			ServerBroadcast hBroadcast = hCandidate.broadcast;

			if (hBroadcast.getType() == BroadcastType.BROADCAST_GAME_STARTED)
				hFirstBroadcast = hCandidate;
		}


		for (int i = iBroadcastCount - 1; i >= 0; i--) {
			InputServer hCandidate = arrBroadcasts.get(i);
			ServerBroadcast hBroadcast = hCandidate.broadcast;

			if (hBroadcast.getType() == BroadcastType.BROADCAST_GAME_FINISHED)
				hLastBroadcast = hCandidate;
		}

		// If either the start or the finish broadcast type is missing from the list, the result is
		// -1 rather than a partial duration.
		if (hFirstBroadcast == null || hLastBroadcast == null)
			return -1;

		// The span comes from server-side event times, so it includes turns of other players and
		// pauses between rounds.
		return hLastBroadcast.remote_event_time - hFirstBroadcast.remote_event_time;
	}


	@Override
	public int
	getRoundCount()
	{
		return m_iRoundCount;
	}


	@Override
	public int
	getWrittenChatLineCount()
	{
		return m_iWrittenChatLineCount;
	}


	@Override
	public boolean
	killedAllEnemies()
	{
		return m_bKilledAllEnemies;
	}


	@Override
	public boolean
	hasOwnedOneCountryOnce()
	{
		return m_bOwnedOneCountryOnce;
	}


	@Override
	public boolean
	isValidVictory()
	{
		int iTotalCountryCount = m_hGamestate.map.countries.size();
		int iLocalPlayerCountryCount = m_hLocalPlayer.countries.size();
		// Float division with a strict comparison: 15 of 20 countries gives 0.75 and counts as
		// valid, while 14 of 20 gives exactly 0.7 and does not. An empty map gives 0/0, which is
		// NaN, so the result is false.
		return (float)iLocalPlayerCountryCount / (float)iTotalCountryCount > 0.7f;
	}


	@Override
	public GameSpeed
	getGameSpeed()
	{
		return m_eSpeed;
	}


	@Override
	public int
	getPlayerCount()
	{
		return m_iPlayerCount;
	}


	@Override
	public int
	getPlayTimePlayerInMSec()
	{
		// Sums up only the local player's own turns, without attack animation time

		final int iAttackAnimationTime = GamespeedConverter.getAttackAnimation(m_eSpeed);
		int iAttackAnimationSum = 0;

		ArrayList<InputServer> arrBroadcasts = m_hServerQueue.getBroadcasts();

		int iBroadcastCount = arrBroadcasts.size();
		InputServer hStartMsg = null;
		int iPlayerTime = 0;


		for (int i = 0; i < iBroadcastCount; i++) {
			InputServer hCandidate = arrBroadcasts.get(i);
			ServerBroadcast hBroadcast = hCandidate.broadcast;

			// A turn opens when a current-player change names the local player. It closes at the
			// next dice or current-player-change broadcast, and any attacks in between are
			// counted.
			if (hStartMsg == null) {
				if (hBroadcast.getType()
						== ServerBroadcast.BroadcastType.BROADCAST_CURRENT_PLAYER_CHANGED)
				{
					BroadcastCurrentPlayerChanged hPlayerChangedBroadcast
							= hBroadcast.getCurrentPlayerChanged();

					if (hPlayerChangedBroadcast.getGamePlayerId() == m_iLocalGamePlayerId)
						hStartMsg = hCandidate;
				}
			}
			else {
				if (hBroadcast.getType()
						== ServerBroadcast.BroadcastType.BROADCAST_PLAYER_ATTACKED) {
					// Each attack during the turn adds one fixed animation duration for the game
					// speed, and that amount is later subtracted from the turn.
					iAttackAnimationSum += iAttackAnimationTime;
				}
				else if (hBroadcast.getType()
						== ServerBroadcast.BroadcastType.BROADCAST_PLAYER_RECEIVED_DICE
						|| hBroadcast.getType()
						== ServerBroadcast.BroadcastType.BROADCAST_CURRENT_PLAYER_CHANGED)
				{
					// Example: the turn starts at 1000, two attacks occur with an animation time
					// of 500, and dice arrive at 5000. The turn adds 4000 minus 1000, which is
					// 3000. A turn still open when the list ends adds nothing.
					int iTurnTime = hCandidate.remote_event_time - hStartMsg.remote_event_time;
					iPlayerTime += iTurnTime - iAttackAnimationSum;
					hStartMsg = null;
					iAttackAnimationSum = 0;
				}
			}
		}

		return iPlayerTime;
	}


	@Override
	public void
	deinit()
	{
	}


	@Override
	public void
	draw(Canvas hCanvas)
	{
	}


	@Override
	public boolean
	preProcessBroadcast(ServerBroadcast.BroadcastType eType, InputServer hInput)
	{
		return false;
	}


	@Override
	public boolean
	processBroadcast(ServerBroadcast.BroadcastType eType, InputServer hInput)
	{
		switch (eType) {
		case BROADCAST_GAME_STARTED:
			break;

		case BROADCAST_CURRENT_PLAYER_CHANGED:
			if (hInput.broadcast.getCurrentPlayerChanged().getGamePlayerId()
					== m_iLocalGamePlayerId)
			{
				// Counts how many turns were handed to the local player, which is what the
				// statistics report as rounds.
				m_iRoundCount++;
				// The flag is set when the local player holds exactly one country at the moment
				// its turn begins.
				if (m_hLocalPlayer.countries.size() == 1)
					m_bOwnedOneCountryOnce = true;
			}
			break;

		case BROADCAST_PLAYER_RECEIVED_DICE:
			break;

		case BROADCAST_PLAYER_ATTACKED:
			break;

		case BROADCAST_PLAYER_DIED:
			// The current player is taken as the one who caused the death, so a death on another
			// player's turn means the local player did not eliminate every enemy.
			if (m_hGamestate.getCurrentPlayer() != m_iLocalGamePlayerId)
				m_bKilledAllEnemies = false;
			break;

		case BROADCAST_GAME_FINISHED:
			break;

		case BROADCAST_PLAYER_DISCONNECTED:
			if (hInput.broadcast.getPlayerDisconnected().getGamePlayerId()
					== m_iLocalGamePlayerId)
				m_iDisconnectCount++;
			break;

		case BROADCAST_PLAYER_PAUSED:
			if (hInput.broadcast.getPlayerPaused().getGamePlayerId()
					== m_iLocalGamePlayerId)
				m_iPauseCount++;
			break;

		case BROADCAST_PLAYER_RESUMED:
			break;

		case BROADCAST_PLAYER_SAID:
			if (hInput.broadcast.getPlayerSaid().getGamePlayerId()
					== m_iLocalGamePlayerId)
				m_iWrittenChatLineCount++;
			break;

		default:
			break;
		}

		// Returns false for every type, including those that change a counter.
		return false;
	}


	@Override
	public boolean
	processInput(int iType, InputUser hInput)
			throws ServerException
	{
		return false;
	}


	@Override
	public void
	update()
	{
	}
}
