/*
 * Draws this player's ranking number centered on a cup bitmap in the lower right corner of the
 * portrait surface. The ranking is read from the Player at construction and again on every
 * current-player-changed broadcast, and the surface is invalidated only when the value differs.
 * Text uses the same size and white shadow as the new-dice count. After this player's death the
 * decoration stops drawing and ignores broadcasts, and deinit releases the cup image obtained in
 * the constructor.
 */
package lanlanix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;

import game.Game;
import game.GameDimensions;
import game.IGameObj;

import game_display.SurfacePortrait;

import jalsalia.InputServer;

import privonia.InputUser;

import gamestate.Player;

import helper.Font;

import image_provider.ImageProvider;

import server_api.exceptions.ServerException;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastPlayerRegistered;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastType;

public final class DecorationRanking implements IGameObj {

	private final Game							m_hGame;
	private final Context						m_hContext;
												
	private final Player						m_hPlayer;
	private final SurfacePortrait				m_hPortraitSurface;
												
	private final int							m_iPortraitWidth;
	private final int							m_iPortraitHeight;
	private final int							m_iDecorationPadding;
	private final int							m_iRankingTextOffset;
												
	private final Bitmap						m_bmpBackground;
												
	private final int							m_iRankingXPos;
	private final int							m_iRankingYPos;						

	private final Paint.FontMetricsInt			m_hRankingMetrics;
	private final Paint							m_paintRanking;				  
				
	private String								m_sRanking;
	/**
	 * Last ranking drawn; the constructor overwrites this -1 with the player's current ranking.
	 */
	private int									m_iLastRanking = -1;
	private boolean								m_bDead = false;
	
	@Override
	public boolean preProcessBroadcast(final BroadcastType eType, final InputServer hBroadcast) {
		return false;
	}

	@Override
	public boolean processBroadcast(final BroadcastType eType, final InputServer hBroadcast) {
		if(!m_bDead) { // check if player is still alive
			switch(eType) {
				case BROADCAST_CURRENT_PLAYER_CHANGED: {
					// The ranking is re-read only when the current player changes, not after each
					// attack.
					final int iNewRanking = m_hPlayer.getRanking();

					if(m_iLastRanking != iNewRanking) { // changed...
						m_iLastRanking	= iNewRanking;
						m_sRanking		= String.valueOf(m_iLastRanking);
						m_hPortraitSurface.invalidate();
					}
					
					break;
				}

				case BROADCAST_PLAYER_DIED: {
					// Other players' deaths leave this decoration unchanged.
					if(hBroadcast.broadcast.getPlayerDied().getGamePlayerId() == m_hPlayer.id) { // me has died...
						m_bDead = true;
						m_hPortraitSurface.invalidate();
					}
					
					break;
				}
				
				default:
					break;
			}
		}
		
		return false;
	}

	@Override
	public boolean processInput(final int iType, final InputUser hInput) throws ServerException {
		return false;
	}

	@Override
	public void update() {
	}

	@Override
	public void draw(final Canvas hCanvas) {
		if(!m_bDead) {
			hCanvas.drawBitmap(m_bmpBackground, m_iRankingXPos, m_iRankingYPos, null);

			if(m_sRanking != null)
				hCanvas.drawText(
					m_sRanking,
					m_iRankingXPos + m_bmpBackground.getWidth() / 2,
					m_iRankingYPos + m_bmpBackground.getHeight() / 2 - m_hRankingMetrics.ascent / 2 + m_iRankingTextOffset,
					m_paintRanking
				);
		}
	}

	@Override
	public void deinit() {
		// Releases the same image name requested in the constructor, pairing the get with this
		// release.
		ImageProvider.graphics.release("portrait_cup.png");
	}
	
	public DecorationRanking(
		final BroadcastPlayerRegistered 	hPlayerRegisteredBroadcast,
		final SurfacePortrait				hPortraitSurface,
		final Game							hGame
	) {
		m_hGame					= hGame;
		m_hContext 				= m_hGame.getContext();
												  
		m_paintRanking		 	= new Paint();
		m_hPlayer			 	= m_hGame.getState().player[hPlayerRegisteredBroadcast.getGamePlayerId()];
		m_hPortraitSurface	 	= hPortraitSurface;

		final GameDimensions	hDimen					= hGame.getDimensions();
		m_iPortraitWidth		= hDimen.getPortraitWidth();
		m_iPortraitHeight		= hDimen.getPortraitHeight();
		m_iDecorationPadding	= hDimen.getDecorationPadding();
		m_iRankingTextOffset	= hDimen.getRankingTextOffset();
		
		m_bmpBackground			= ImageProvider.graphics.get("portrait_cup.png", true, m_hContext);
		
		// Right-aligned inside the padding, e.g. width 200, bitmap width 40, padding 5 gives x
		// 155.
		m_iRankingXPos			= m_iPortraitWidth - m_bmpBackground.getWidth() - m_iDecorationPadding;
		m_iRankingYPos			= m_iPortraitHeight - m_iDecorationPadding - m_bmpBackground.getHeight();

		m_paintRanking.setAntiAlias(true);
		m_paintRanking.setTypeface(Font.languageIndependent(m_hContext));
		m_paintRanking.setTextAlign(Align.CENTER);
		m_paintRanking.setTextSize(hDimen.getNewDiceCountTextSize());
		m_paintRanking.setShadowLayer(hDimen.getNewDiceCountShadowRadius(), 0.0f, 0.0f, Color.WHITE);
		m_hRankingMetrics		= m_paintRanking.getFontMetricsInt();
		m_iLastRanking			= m_hPlayer.getRanking();
		m_sRanking				= String.valueOf(m_iLastRanking);

		m_hPortraitSurface.invalidate();
	}
}
