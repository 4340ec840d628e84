/*
 * Shows a fixed game-finished message centred in the state area in response to the game-finished
 * broadcast.
 */
package cylelix;

import android.graphics.Canvas;
import android.graphics.Paint;

import api_common.msg.GameSpeed;

import com.cydazo.dicewars.beta.R;

import game.Game;
import game.IGameAnimation;

import game_display.SurfaceBase;

import jalsalia.InputServer;

import gamestate.Gamestate;

import server_api.msg.ServerMsg;

public final class StateDisplayGameFinished extends StateDisplay {
	private final String m_sMessage;
		
	public StateDisplayGameFinished(final IGameAnimation hGameAnimation,final SurfaceBase hGameCanvas,final Gamestate hServerState,
									final Game hGame,final GameSpeed eSpeed) {
		// Passing Integer.MAX_VALUE as the time offset means no age limit applies to this message.
		super(hGameAnimation,hGameCanvas,hServerState, hGame, Integer.MAX_VALUE);
						
		m_hPaint.setTextAlign(Paint.Align.CENTER);
		
		m_sMessage = m_hContext.getString(R.string.game_state_game_finished);
	}

	@Override
	public void draw(Canvas hCanvas) {
		// Putting the baseline half an ascent below centre vertically centres the text.
		hCanvas.drawText(m_sMessage, m_iCenterX, m_iCenterY - m_hMetrics.ascent / 2, m_hPaint);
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
		// Every game-finished broadcast is claimed, however old it is, and no animation is
		// requested because the text is static.
		if(eType != ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_GAME_FINISHED) return false;
		return true;
	}
}
