/*
 * Shows one player's count of new dice, as text over a color-specific background bitmap, in the
 * lower left of that player's portrait surface. The count is read from the Player at construction
 * and again whenever processBroadcast sees an attack involving this player. That refresh is either
 * done at once or stored as a due time in m_lNextSynch, which update checks each tick so the
 * number changes only after the attack animation. Each change of the number invalidates the
 * portrait surface so draw paints it again. Once the player dies, nothing is drawn and broadcasts
 * are ignored.
 */
package lanlanix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;

import api_common.helper.GamespeedConverter;
import api_common.msg.GameSpeed;

import cfg.Options;

import game.Game;
import game.GameDimensions;
import game.IGameObj;

import game_display.SurfacePortrait;

import jalsalia.InputServer;

import privonia.InputUser;

import gamestate.Player;

import helper.Font;
import helper.Global;

import server_api.exceptions.ServerException;
import server_api.msg.AttackResultData;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastPlayerRegistered;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastType;

public final class DecorationNewDice implements IGameObj{

	private final Game							m_hGame;
	private final Context						m_hContext;
										 
	private final Player						m_hPlayer;
	private final SurfacePortrait				m_hPortraitSurface;
	
	/**
	 * Delay added to a broadcast's local event time, in the same units as Global.getCurrentTime,
	 * before the count is refreshed after an attack.
	 */
	private final int							m_iAttackAnimationDelay;
												 
	private final Bitmap						m_bmpBackground;						 
												
	private final int							m_iPortraitHeight;
	private final int							m_iDecorationPadding;
	private final int							m_iRankingTextOffset;
												
	private final int							m_iNewDiceXPos;
	private final int							m_iNewDiceYPos;						
												
	private final Paint.FontMetricsInt			m_hNewDiceCountMetrics;
	private final Paint							m_paintNewDiceCount; // new dice that will be received
	
	private String								m_sNewDiceCount;
	/**
	 * Zero means no refresh is pending; otherwise it is the time at which update must call synch.
	 */
	private long								m_lNextSynch;
	/**
	 * Cached last count, so the surface is invalidated only when the count really changes; the
	 * constructor replaces this -1 with the player's current value.
	 */
	private int									m_iLastDiceCount		= -1;
	/**
	 * Set once on this player's death and never cleared; it blocks both drawing and broadcast
	 * handling.
	 */
	private boolean								m_bDead					= false;
	
	@Override
	public boolean preProcessBroadcast(final BroadcastType eType, final InputServer hBroadcast) {
		return false;
	}

	@Override
	public boolean processBroadcast(final BroadcastType eType, final InputServer hBroadcast) {
		if(!m_bDead) { // check if player is still alive
			switch(eType) {
				case BROADCAST_PLAYER_ATTACKED: {
					final AttackResultData	hAttackResult	= hBroadcast.broadcast.getPlayerAttacked().getAttackResult();
					final int				iAttacker		= hAttackResult.getAttacker().getGamePlayerId();
					final int				iDefender		= hAttackResult.getDefender().getGamePlayerId();
					
					// Only attacks involving this player can change its new-dice count, so all
					// other attacks are skipped.
					if(m_hPlayer.id == iAttacker || m_hPlayer.id == iDefender) { // me is attacker or defender...
						final long			lNextSynch		= hBroadcast.local_event_time + m_iAttackAnimationDelay;
						final long			lCurrentTime	= Global.getCurrentTime();
						
						// With event time 1000 and delay 700 the due time is 1700: at current time
						// 1200 the refresh is deferred to update, at 1800 it runs now.
						if(lNextSynch > lCurrentTime) { // synch after the attack animation...
							m_lNextSynch = lNextSynch;
						} else { // synch now...
							synch();
						}
					}
					
					break;
				}
				
				case BROADCAST_PLAYER_DIED: {
					if(hBroadcast.broadcast.getPlayerDied().getGamePlayerId() == m_hPlayer.id) { // me has died...
						m_bDead = true;
						// Redraw so the decoration disappears from the portrait.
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
		if(m_lNextSynch != 0L) { // next synch active...
			final long lCurrentTime = Global.getCurrentTime();

			// A due time equal to now counts as reached; resetting to zero afterwards makes the
			// deferred refresh run once.
			if(m_lNextSynch <= lCurrentTime) { // synch now...
				synch();
				
				m_lNextSynch = 0L;
			}
		}
	}

	@Override
	public void draw(final Canvas hCanvas) {
		if(!m_bDead) {
			hCanvas.drawBitmap(m_bmpBackground, m_iNewDiceXPos, m_iNewDiceYPos, null);
			
			if(m_sNewDiceCount != null)
				hCanvas.drawText(
					m_sNewDiceCount,
					m_iNewDiceXPos + m_bmpBackground.getWidth() / 2,
					m_iNewDiceYPos + m_bmpBackground.getHeight() / 2 - m_hNewDiceCountMetrics.ascent / 2,
					m_paintNewDiceCount
				);
		}
	}

	@Override
	public void deinit() {
	}
	
	private void synch() {
		final int			 	iNewDiceCount 	= m_hPlayer.getNewDiceCount();

		if(m_iLastDiceCount != iNewDiceCount) { // changed...
			m_iLastDiceCount	= iNewDiceCount;
			m_sNewDiceCount		= String.valueOf(m_iLastDiceCount);
			m_hPortraitSurface.invalidate();
		}
	}
	
	public DecorationNewDice(
		final BroadcastPlayerRegistered 		hPlayerRegisteredBroadcast,
		final ProviderNewDiceDecoration			hNewDiceDecorationProvider,
		final SurfacePortrait					hPortraitSurface,
		final Game								hGame
	) {
		m_hGame					= hGame;
		m_hContext 				= m_hGame.getContext();
												  
		m_paintNewDiceCount	 	= new Paint();
		m_hPlayer			= m_hGame.getState().player[hPlayerRegisteredBroadcast.getGamePlayerId()];
		m_hPortraitSurface		= hPortraitSurface;
		
		final GameSpeed			eSpeed					= Options.getGameSpeed(m_hContext);
		// Takes 70 percent of the speed-dependent attack animation time, e.g. 1000 becomes 700, so
		// the number updates a little before the animation ends.
		m_iAttackAnimationDelay	= Math.round(GamespeedConverter.getAttackAnimation(eSpeed) * 0.7f);
		
		m_bmpBackground			= hNewDiceDecorationProvider.getBackground(m_hPlayer.color_index);

		final GameDimensions	hDimen					= hGame.getDimensions();		
		m_iPortraitHeight		= hDimen.getPortraitHeight();
		m_iDecorationPadding	= hDimen.getDecorationPadding();
		m_iRankingTextOffset	= hDimen.getRankingTextOffset();
		
		m_iNewDiceXPos			= m_iDecorationPadding;
		// Bottom-aligned inside the padding, then shifted by the ranking text offset; portrait
		// height 200, bitmap height 40, padding 5 and offset 3 give 158.
		m_iNewDiceYPos			=
			m_iPortraitHeight -
			m_bmpBackground.getHeight() -
			m_iDecorationPadding +
			m_iRankingTextOffset;

		m_paintNewDiceCount.setAntiAlias(true);
		m_paintNewDiceCount.setTypeface(Font.languageIndependent(m_hContext));
		m_paintNewDiceCount.setTextAlign(Align.CENTER);
		m_paintNewDiceCount.setTextSize(hDimen.getNewDiceCountTextSize());
		m_paintNewDiceCount.setShadowLayer(hDimen.getNewDiceCountShadowRadius(), 0.0f, 0.0f, Color.WHITE);
		m_hNewDiceCountMetrics	= m_paintNewDiceCount.getFontMetricsInt();
		// Seeds the cache and text from the player, so the first draw already shows a number and
		// later synch calls only react to changes.
		m_iLastDiceCount		= m_hPlayer.getNewDiceCount();
		m_sNewDiceCount			= String.valueOf(m_iLastDiceCount);
		
		m_hPortraitSurface.invalidate();
	}
}
