/*
 * Draws a player's portrait bitmap at the top left corner of the canvas. The bitmap is fetched
 * once in the constructor from the portrait provider, using the portrait named in the
 * player-registered broadcast, and it does not change afterwards. Broadcasts and input are
 * ignored, and update and deinit do nothing.
 */
package lanlanix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import game.Game;
import game.IGameObj;

import jalsalia.InputServer;

import privonia.InputUser;

import image_provider.PortraitProvider;

import server_api.exceptions.ServerException;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastPlayerRegistered;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastType;

public final class PlayerFace implements IGameObj{

	private final PortraitProvider		 	m_hPortraitProvider;
	
	private final Game				 		m_hGame;
	private final Context			 	 	m_hContext;
	private final Bitmap				 	m_bmpFace;
	
	@Override
	public void draw(final Canvas hCanvas) {
		// A null Paint draws the bitmap with default settings at the surface origin.
		hCanvas.drawBitmap(m_bmpFace, 0.0f, 0.0f, null);
	}
	
	@Override
	public boolean preProcessBroadcast(final BroadcastType eType, final InputServer hBroadcast) {
		return false;
	}

	@Override
	public boolean processBroadcast(final BroadcastType eType, final InputServer hBroadcast) {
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
	public void deinit() {
	}

	public PlayerFace(
		final BroadcastPlayerRegistered 	hPlayerRegisteredBroadcast,
		final Game                          hGame,
		final PortraitProvider				hPortraitProvider
	) {
		m_hPortraitProvider	= hPortraitProvider;
		
		m_hGame 		= hGame;
		m_hContext 		= m_hGame.getContext();
		// Loaded once here; draw reuses this bitmap every frame.
		m_bmpFace	 	= m_hPortraitProvider.get(hPlayerRegisteredBroadcast.getPortrait(), m_hContext);
	}
}
