/*
 * Bundles the four decorations of one player's portrait (flag, new dice, ranking and current
 * player) into one game object. Every broadcast goes to all four, deinit goes to all four, and
 * draw paints them in a fixed order. Only the new-dice decoration receives update calls, since it
 * is the one that runs a deferred refresh.
 */
package lanlanix;

import android.graphics.Canvas;

import game.Game;
import game.IGameObj;

import game_display.SurfacePortrait;

import jalsalia.InputServer;

import privonia.InputUser;

import server_api.exceptions.ServerException;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastPlayerRegistered;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastType;

public final class PlayerDecoration implements IGameObj {

	private final Game						m_hGame;
									
	private final DecorationFlag			m_hFlag;
	private final DecorationNewDice			m_hNewDice;
	private final DecorationRanking			m_hRanking;
	private final DecorationCurrentPlayer	m_hCurrentPlayer;
	
	@Override
	public void draw(final Canvas hCanvas) {
		// Later calls paint over earlier ones, so the current-player decoration ends up on top.
		m_hFlag.draw(hCanvas);
		m_hNewDice.draw(hCanvas);
		m_hRanking.draw(hCanvas);
		m_hCurrentPlayer.draw(hCanvas);
	}
	
	@Override
	public boolean preProcessBroadcast(final BroadcastType eType, final InputServer hBroadcast) {
		return false;
	}

	@Override
	public boolean processBroadcast(final BroadcastType eType, final InputServer hBroadcast) {
		// The children's return values are ignored, and this method always reports the broadcast
		// as not consumed.
		m_hFlag.processBroadcast(eType, hBroadcast);
		m_hNewDice.processBroadcast(eType, hBroadcast);
		m_hRanking.processBroadcast(eType, hBroadcast);
		m_hCurrentPlayer.processBroadcast(eType, hBroadcast);
		return false;
	}

	@Override
	public boolean processInput(final int iType, final InputUser hInput) throws ServerException {
		return false;
	}
	
	@Override
	public void update() {
		// Without this call a refresh deferred until after an attack animation would never run.
		m_hNewDice.update();
	}
	
	@Override
	public void deinit() {
		m_hFlag.deinit();
		m_hNewDice.deinit();
		m_hRanking.deinit();
		m_hCurrentPlayer.deinit();
	}

	public PlayerDecoration(
		final BroadcastPlayerRegistered 	 	hPlayerRegisteredBroadcast,
		final ProviderNewDiceDecoration		 	hNewDiceDecorationProvider,
		final SurfacePortrait				 	hPortraitSurface,
		final Game							 	hGame
	) {
		m_hGame 		= hGame;
		
		m_hFlag			= new DecorationFlag(hPlayerRegisteredBroadcast, m_hGame);
		m_hNewDice		= new DecorationNewDice (
			hPlayerRegisteredBroadcast, hNewDiceDecorationProvider, hPortraitSurface, m_hGame
		);
		m_hRanking		= new DecorationRanking(hPlayerRegisteredBroadcast, hPortraitSurface, m_hGame);
		m_hCurrentPlayer = new DecorationCurrentPlayer(hPlayerRegisteredBroadcast, hPortraitSurface, m_hGame);
	}
}
