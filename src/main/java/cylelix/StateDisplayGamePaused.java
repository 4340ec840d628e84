/*
 * Counts down the seconds until a paused game finishes early. processBroadcast sets the finish
 * time to the local event time plus the speed's early-finish delay and requests animation. update
 * then recomputes the remaining seconds on each tick, and draw shows them between the localized
 * prefix and suffix. The animation is released once the count goes negative.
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
import helper.L;

import server_api.msg.ServerMsg;

public final class StateDisplayGamePaused extends StateDisplay {
	private long m_lFinishTime;
	private int m_iSecondsTillFinish;
		
	private final String m_sFormatBegin;
	private final String m_sFormatEnd;
	
	public StateDisplayGamePaused(final IGameAnimation hGameAnimation,final SurfaceBase hGameCanvas,final Gamestate hServerState,
									final Game hGame,final GameSpeed eSpeed) {
		super(hGameAnimation,hGameCanvas,hServerState, hGame, GamespeedConverter.getEarlyFinishDelay(eSpeed));
				
		final String sFormatBegin = m_hContext.getString(R.string.game_state_game_paused_begin);
		final String sFormatEnd = m_hContext.getString(R.string.game_state_game_paused_end);
		
		// Spaces are added only next to non-empty parts, so an empty prefix or suffix leaves no
		// stray space.
		if(sFormatBegin.length() > 0) m_sFormatBegin = sFormatBegin + " ";
		else m_sFormatBegin = "";
		if(sFormatEnd.length() > 0) m_sFormatEnd = " " + sFormatEnd;
		else m_sFormatEnd = "";
		
		m_hPaint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	public void draw(Canvas hCanvas) {
		if(m_iSecondsTillFinish >= 0) hCanvas.drawText(m_sFormatBegin + m_iSecondsTillFinish + m_sFormatEnd, m_iCenterX, m_iCenterY - m_hMetrics.ascent / 2, m_hPaint);
	}

	@Override
	public void update() {
		// Division truncates toward zero. With 2500 ms left the count is 3, with 400 ms left it is
		// 1, and 1500 ms past the finish it is 0. The count first goes negative 2000 ms past the
		// finish.
		m_iSecondsTillFinish = (int)((m_lFinishTime - Global.getCurrentTime()) / 1000) + 1;
		if(m_iSecondsTillFinish < 0) releaseAnimation();
	}

	
	@Override
	public boolean preProcessBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType,final InputServer hBroadcast) {
		return false;
	}
	
	@Override
	public boolean processBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType,final InputServer hBroadcast) {
		if(eType != ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_GAME_PAUSED) return false;
		m_lFinishTime = hBroadcast.local_event_time + m_iMaxTimeOffset;
		
		final long lCurrentTime = Global.getCurrentTime();
		// A pause that has already run out is not claimed and starts no animation.
		if(lCurrentTime >= m_lFinishTime) return false;
		
		requestAnimation();
		L.v("Finish time " + m_lFinishTime);
		
		return true;
	}
}
