/*
 * Shows the current player's die beside a fixed message when the server reports a change of turn.
 * processBroadcast looks up the new player, fetches that colour's die from the shared
 * SingleDieProvider and caches its size. draw then lays the die and the text out around the centre
 * of the state area, so it depends on a broadcast having been handled first.
 */
package cylelix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import api_common.helper.GamespeedConverter;
import api_common.msg.GameSpeed;

import com.cydazo.dicewars.beta.R;

import game.Game;
import game.IGameAnimation;

import game_display.SurfaceBase;

import jalsalia.InputServer;

import gamestate.Gamestate;
import gamestate.Player;

import server_api.msg.ServerMsg;

public final class StateDisplayCurrentPlayerChanged extends StateDisplay {
	private final Rect m_recMessageBounds;

	private final SingleDieProvider m_hDieProvider;

	private final String m_sMessage;
	
	private Player m_hCurrentPlayer;
	
	private Bitmap m_bmpDie;
	private int m_iDieWidth;
	private int m_iDieHeight;
	
	public StateDisplayCurrentPlayerChanged(final IGameAnimation hGameAnimation,final SingleDieProvider hDieProvider,final SurfaceBase hGameCanvas,final Gamestate hServerState,
									final Game hGame,final GameSpeed eSpeed) {
		super(hGameAnimation,hGameCanvas,hServerState,hGame, GamespeedConverter.getTurnTime(eSpeed));
		
		m_recMessageBounds = new Rect();
		
		m_hDieProvider = hDieProvider;
		
		m_hPaint.setTextAlign(Paint.Align.CENTER);
		
		m_sMessage = m_hContext.getString(R.string.game_state_current_player_changed);
		m_hPaint.getTextBounds(m_sMessage, 0, m_sMessage.length(), m_recMessageBounds);
	}

	@Override
	public void draw(Canvas hCanvas) {
		final int iTextPosX = m_iCenterX + m_iDieWidth / 2;
		// The text is centred half a die right of centre, and the die sits a quarter die left of
		// the text's left edge. For example, with centre 200, a die 40 wide and text 120 wide, the
		// text spans 160 to 280 and the die is drawn at 110 to 150.
		final int iDiePosX = iTextPosX - m_recMessageBounds.width() / 2 - m_iDieWidth - m_iDieWidth / 4;
		
		hCanvas.drawBitmap(m_bmpDie, iDiePosX, m_iCenterY - m_iDieHeight / 2, null);
		
		// Ascent is negative, so the baseline sits half an ascent below centre, which roughly
		// centres the glyphs vertically.
		hCanvas.drawText(m_sMessage, iTextPosX, m_iCenterY - m_hMetrics.ascent / 2, m_hPaint);
	}

	@Override
	public void update() {
	}

	
	@Override
	public boolean preProcessBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType,final InputServer hBroadcast) {
		return false;
	}
	
	@Override
	public boolean processBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType,final InputServer hBroadcast) {
		if(eType != ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_CURRENT_PLAYER_CHANGED) return false;
		
		final ServerMsg.ServerBroadcast.BroadcastCurrentPlayerChanged hPlayerChangedBroadcast = hBroadcast.broadcast.getCurrentPlayerChanged();
		final int iCurrentPlayerId = hPlayerChangedBroadcast.getGamePlayerId();
		m_hCurrentPlayer = m_hGamestate.player[iCurrentPlayerId];
		
		m_bmpDie = m_hDieProvider.get(m_hCurrentPlayer.color_index, m_hContext);
		m_iDieWidth = m_bmpDie.getWidth();
		m_iDieHeight = m_bmpDie.getHeight();
		
		// Claim the broadcast only if it is no older than the turn time for this game speed; no
		// animation is requested.
		return hBroadcast.time_since_event <= m_iMaxTimeOffset;
	}
}
