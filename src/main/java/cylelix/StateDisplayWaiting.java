/*
 * Shows a centered waiting text with an unbounded display time; a registration broadcast for the
 * local player makes processBroadcast report true only while some player is still unregistered.
 * Since update is empty, nothing changes from frame to frame.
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
import gamestate.Player;

import server_api.msg.ServerMsg;

public final class StateDisplayWaiting extends StateDisplay {

	private final String m_sMessage;

	public StateDisplayWaiting(IGameAnimation hGameAnimation, SurfaceBase hGameCanvas, Gamestate hServerState,
							   Game hGame,GameSpeed eSpeed) {
		super(hGameAnimation, hGameCanvas, hServerState,hGame,
			Integer.MAX_VALUE); //waits until message arrives

		m_sMessage = m_hContext.getString(R.string.game_state_waiting);

		m_hPaint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	public void draw(Canvas hCanvas) {
		// Ascent is negative, so subtracting half of it moves the baseline down and centers the
		// text vertically around m_iCenterY.
		hCanvas.drawText(m_sMessage,m_iCenterX,m_iCenterY-m_hMetrics.ascent/2,m_hPaint);
	}

	@Override
	public boolean preProcessBroadcast(ServerMsg.ServerBroadcast.BroadcastType eBroadcastType, InputServer hInputServer) {
		return false;
	}

	@Override
	public boolean processBroadcast(ServerMsg.ServerBroadcast.BroadcastType eBroadcastType, InputServer hInputServer) {
		// Every other broadcast type is declined with false.
		if(eBroadcastType != ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_REGISTERED) return false;

		final int iPlayerId = hInputServer.broadcast.getPlayerRegistered().getGamePlayerId();

		//only react to the registration of the local player
		if(iPlayerId != m_hGamestate.local_player) return false;

		final Player[] arrPlayer= m_hGamestate.player;

		//all players already registered?
		boolean bGameFull = true;
		// A single null registration marks the game as not full. For example, with three players
		// and one unregistered, bGameFull ends false and the method returns true.
		for(int i = 0; i < arrPlayer.length; i++){ if(arrPlayer[i].getRegistration() == null) bGameFull = false; }

		return !bGameFull; //is game full -> dont set and deactivate this state
	}

	@Override
	public void update() {}
}
