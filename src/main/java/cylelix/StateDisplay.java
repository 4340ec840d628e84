/*
 * Shared base for the status-bar messages shown during a game. It sets up a black anti-aliased
 * paint sized for the state area and keeps the game state, context and canvas for subclasses. It
 * also wraps the game's animation handle so that a repeated request or release reaches that handle
 * only once. Subclasses supply drawing and broadcast handling, and input is never consumed.
 */
package cylelix;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.cydazo.dicewars.beta.R;

import game.Game;
import game.GameDimensions;
import game.IGameAnimation;
import game.IGameObj;

import game_display.SurfaceBase;

import privonia.InputUser;

import gamestate.Gamestate;

import helper.Font;

public abstract class StateDisplay implements IGameObj,IGameAnimation  {
	protected final Paint m_hPaint;
	private final IGameAnimation m_hAnimation;
	
	protected final int m_iStateWidth;
	protected final int m_iStateHeight;
	
	protected final int m_iCenterX;
	protected final int m_iCenterY;

	protected final int m_iMaxTimeOffset;

	protected final Paint.FontMetricsInt m_hMetrics;

	protected final Gamestate m_hGamestate;
	protected final Context m_hContext;
	protected final SurfaceBase m_hGameCanvas;
	
	/**
	 * Tracks whether this display currently holds an animation request on m_hAnimation, so
	 * requests and releases stay paired.
	 */
	private boolean m_bAnimationRequested;
	
	public StateDisplay(final IGameAnimation hAnimation,final SurfaceBase hGameCanvas,
							final Gamestate hServerState,final Game hGame,final int iMaxTimeOffset) {
		m_bAnimationRequested = false;
		
		m_hPaint = new Paint();
		
		final GameDimensions hDimen = hGame.getDimensions();
		
		m_iStateWidth = hDimen.getStateWidth();
		m_iStateHeight = hDimen.getBottomHeight();
		
		m_iCenterX = m_iStateWidth / 2;
		// Centre of the state area; subclasses position text and bitmaps relative to it.
		m_iCenterY = m_iStateHeight / 2;
		
		m_iMaxTimeOffset = iMaxTimeOffset;
		
		m_hGameCanvas = hGameCanvas;
		m_hGamestate = hServerState;
		m_hContext = hGame.getContext();
		
		m_hAnimation = hAnimation;
		
		m_hPaint.setTextSize(m_hContext.getResources().getDimension(R.dimen.state_text_size));
		m_hPaint.setTypeface(Font.localized(m_hContext));
		m_hPaint.setColor(Color.BLACK);
		m_hPaint.setAntiAlias(true);
		
		// Read after the text size and typeface are set, so the ascent matches the font that
		// subclasses draw with.
		m_hMetrics = m_hPaint.getFontMetricsInt();
	}
	
	/**
	 * Losing the canvas drops any outstanding animation request.
	 */
	public final void onCanvasLost() {
		releaseAnimation();
	}
	
	@Override
	public final boolean processInput(int iType, InputUser hInput) {
		return false;
	}
	
	@Override
	public void deinit() {
	}
	
	@Override
	public final void requestAnimation() {
		if(!m_bAnimationRequested) {
			m_hAnimation.requestAnimation();
			m_bAnimationRequested = true;
		}
	}

	@Override
	public final void releaseAnimation() {
		if(m_bAnimationRequested) {
			m_hAnimation.releaseAnimation();
			m_bAnimationRequested = false;
		}
	}
}
