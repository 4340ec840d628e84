/*
 * Counts down to the start of a game. The game-started broadcast fixes the start time as its local
 * event time plus the speed's start delay and requests animation. Each update recomputes the whole
 * seconds left, and draw renders them wrapped in the localized prefix and suffix. update releases
 * the animation when the count drops below zero.
 */
package cylelix;

import android.graphics.Canvas;
import android.graphics.Paint;

import api_common.helper.GamespeedConverter;
import api_common.msg.GameSpeed;

import com.cydazo.dicewars.beta.R;

import game.Game;
import game.IGameAnimation;

import game_display.SurfaceBase;

import jalsalia.InputServer;

import gamestate.Gamestate;

import helper.Global;

import server_api.msg.ServerMsg;

public final class StateDisplayGameStarted extends StateDisplay {
	private long m_lStartTime;
	private int m_iSecondsTillStart;
		
	private final String m_sFormatBegin;
	private final String m_sFormatEnd;
	
	public StateDisplayGameStarted(final IGameAnimation hGameAnimation,final SurfaceBase hGameCanvas,final Gamestate hServerState,
									final Game hGame,final GameSpeed eSpeed) {
		super(hGameAnimation,hGameCanvas,hServerState, hGame, GamespeedConverter.getGameStartDelay(eSpeed));
				
		final String sFormatBegin = m_hContext.getString(R.string.game_state_game_started_begin);
		final String sFormatEnd = m_hContext.getString(R.string.game_state_game_started_end);
		
		// Separators are added only when the localized part is non-empty.
		if(sFormatBegin.length() > 0) m_sFormatBegin = sFormatBegin + " ";
		else m_sFormatBegin = "";
		if(sFormatEnd.length() > 0) m_sFormatEnd = " " + sFormatEnd;
		else m_sFormatEnd = "";
		
		m_hPaint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	public void draw(Canvas hCanvas) {
		if(m_iSecondsTillStart >= 0) hCanvas.drawText(m_sFormatBegin + m_iSecondsTillStart + m_sFormatEnd, m_iCenterX, m_iCenterY - m_hMetrics.ascent / 2, m_hPaint);
	}

	@Override
	public void update() {
		// For example, 1200 ms left shows 2 and 300 ms left shows 1. Because the quotient
		// truncates toward zero, 1 stays on screen until a second past the start, and 0 until two
		// seconds past it.
		m_iSecondsTillStart = (int)((m_lStartTime - Global.getCurrentTime()) / 1000) + 1;
		if(m_iSecondsTillStart < 0) releaseAnimation();
	}

	
	@Override
	public boolean preProcessBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType,final InputServer hBroadcast) {
		return false;
	}
	
	@Override
	public boolean processBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType,final InputServer hBroadcast) {
		if(eType != ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_GAME_STARTED) return false;
		m_lStartTime = hBroadcast.local_event_time + m_iMaxTimeOffset;
		
		final long lCurrentTime = Global.getCurrentTime();
		// A broadcast whose start time has already passed is not claimed and requests no
		// animation.
		if(lCurrentTime >= m_lStartTime) return false;
		
		requestAnimation();
		
		return true;
	}
}
