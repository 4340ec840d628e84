/*
 * Draws a state overlay centred on one player's portrait, with no overlay while that player is
 * playing. The constructor finds the Player by the game player id in the registration broadcast,
 * preloads four overlay images and picks the first overlay. processBroadcast reacts only to
 * player-event broadcasts about that same player, and re-reads its state through updateOverlay.
 * updateOverlay swaps the bitmap and invalidates the portrait surface when the state changes, and
 * draw paints it. deinit releases the four preloaded images.
 */
package lanlanix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import game.Game;
import game.GameDimensions;
import game.IGameObj;

import game_display.SurfacePortrait;

import jalsalia.InputServer;

import privonia.InputUser;

import gamestate.Player;

import image_provider.ImageProvider;

import server_api.exceptions.ServerException;
import server_api.msg.ServerMsg;

public final class PlayerState implements IGameObj {
	/**
	 * 255 is the largest Paint alpha, so the overlay is drawn fully opaque.
	 */
	private static final int ALPHA_OVERLAY = 255;

	//-----

	private final Game 										m_hGame;
	private final SurfacePortrait 							m_hPortraitSurface;
	private final Context									m_hContext;
	private final ServerMsg.ServerBroadcast.BroadcastPlayerRegistered	m_hPlayerRegisteredBroadcast;

	private final Player									m_hPlayer;

	private Bitmap											m_bmpFaceOverlay;
	private final Paint										m_paintOberlay = new Paint();

	/**
	 * Starting at STATE_NON_EXISTENT lets the constructor's first updateOverlay call see a change
	 * and pick an overlay, unless the player itself reports STATE_NON_EXISTENT.
	 */
	private int												m_iLastPlayerState = Player.STATE_NON_EXISTENT;
	private final int										m_iPortraitWidth;
	private final int										m_iPortraitHeight;

	public PlayerState(ServerMsg.ServerBroadcast.BroadcastPlayerRegistered hPlayerRegisteredBroadcast, SurfacePortrait hPortraitSurface, Game hGame) {
		m_hGame = hGame;
		m_hContext = m_hGame.getContext();
		m_hPlayerRegisteredBroadcast = hPlayerRegisteredBroadcast;
		m_hPortraitSurface = hPortraitSurface;

		// The player array is indexed directly by the broadcast's game player id; an id outside
		// the array throws ArrayIndexOutOfBoundsException here.
		m_hPlayer = m_hGame.getState().player[m_hPlayerRegisteredBroadcast.getGamePlayerId()];

		m_paintOberlay.setAlpha(ALPHA_OVERLAY);

		//Preload the overlay images
		ImageProvider.graphics.get("portrait_overlay_dead.png", true, m_hContext);
		ImageProvider.graphics.get("portrait_overlay_paused.png", true, m_hContext);
		ImageProvider.graphics.get("portrait_overlay_disconnected.png", true, m_hContext);
		ImageProvider.graphics.get("portrait_overlay_away.png", true, m_hContext);

		GameDimensions hDimen = hGame.getDimensions();
		m_iPortraitWidth = hDimen.getPortraitWidth();
		m_iPortraitHeight = hDimen.getPortraitHeight();

		// Runs last, because it needs m_hPlayer, m_hContext and m_hPortraitSurface to be set.
		updateOverlay();
	}

	/**
	 * Does nothing unless the state differs from the last one seen. A state not named in the
	 * switch keeps the previous bitmap, but is still recorded and still triggers a redraw.
	 */
	private void updateOverlay() {
		int iCurrentPlayerState = m_hPlayer.getState();
		if (m_iLastPlayerState != iCurrentPlayerState) {
			switch (iCurrentPlayerState) {
			case Player.STATE_PLAYING:
				m_bmpFaceOverlay = null;
				break;
			case Player.STATE_FINISHED:
				m_bmpFaceOverlay = ImageProvider.graphics.get("portrait_overlay_dead.png", true, m_hContext);
				break;
			case Player.STATE_PAUSED:
				m_bmpFaceOverlay = ImageProvider.graphics.get("portrait_overlay_paused.png", true, m_hContext);
				break;
			case Player.STATE_DISCONNECTED:
				m_bmpFaceOverlay = ImageProvider.graphics.get("portrait_overlay_disconnected.png", true, m_hContext);
				break;
			case Player.STATE_AWAY:
				m_bmpFaceOverlay = ImageProvider.graphics.get("portrait_overlay_away.png", true, m_hContext);
				break;
			}

			m_iLastPlayerState = iCurrentPlayerState;
			// Asks the portrait surface to redraw, so draw shows the new overlay, or nothing when
			// it was cleared to null.
			m_hPortraitSurface.invalidate();
		}
	}

	@Override
	public boolean preProcessBroadcast(ServerMsg.ServerBroadcast.BroadcastType eType, InputServer hBroadcast) {
		//Empty
		return false;
	}

	@Override
	public boolean processInput(int iType, InputUser hInput) throws ServerException {
		//Empty
		return false;
	}

	@Override
	public void update() {
	}

	@Override
	public void draw(Canvas hCanvas) {
		// Centres the bitmap using integer division, e.g. a 100x120 portrait with a 60x60 overlay
		// gives x = 50-30 = 20 and y = 60-30 = 30.
		if (m_bmpFaceOverlay != null) hCanvas.drawBitmap(m_bmpFaceOverlay, m_iPortraitWidth/2-m_bmpFaceOverlay.getWidth()/2, m_iPortraitHeight/2-m_bmpFaceOverlay.getHeight()/2, m_paintOberlay);
	}

	@Override
	public boolean processBroadcast(ServerMsg.ServerBroadcast.BroadcastType eType, InputServer hBroadcast) {
		int iGamePlayerId;
		// Each player-event type carries its own payload, so the player id is read from the
		// matching getter.
		switch (eType) {
		case BROADCAST_PLAYER_ENTERED:
			iGamePlayerId = hBroadcast.broadcast.getPlayerEntered().getGamePlayerId();
			break;
		case BROADCAST_PLAYER_DIED:
			iGamePlayerId = hBroadcast.broadcast.getPlayerDied().getGamePlayerId();
			break;
		case BROADCAST_PLAYER_LEFT:
			iGamePlayerId = hBroadcast.broadcast.getPlayerLeft().getGamePlayerId();
			break;
		case BROADCAST_PLAYER_PAUSED:
			iGamePlayerId = hBroadcast.broadcast.getPlayerPaused().getGamePlayerId();
			break;
		case BROADCAST_PLAYER_RESUMED:
			iGamePlayerId = hBroadcast.broadcast.getPlayerResumed().getGamePlayerId();
			break;
		case BROADCAST_PLAYER_DISCONNECTED:
			iGamePlayerId = hBroadcast.broadcast.getPlayerDisconnected().getGamePlayerId();
			break;
		default:
			//Ignore other messages
			return false;
		}

		// Broadcasts about other players are ignored. The overlay follows m_hPlayer.getState() at
		// the moment of this call, not any field of the broadcast.
		if (iGamePlayerId == m_hPlayer.id) updateOverlay();

		// Every path returns false.
		return false;
	}

	@Override
	public void deinit() {
		// Releases the same four names that the constructor preloaded.
		ImageProvider.graphics.release("portrait_overlay_dead.png");
		ImageProvider.graphics.release("portrait_overlay_paused.png");
		ImageProvider.graphics.release("portrait_overlay_disconnected.png");
		ImageProvider.graphics.release("portrait_overlay_away.png");
	}
}
