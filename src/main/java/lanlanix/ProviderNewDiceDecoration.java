/*
 * Hands out one dice decoration bitmap per player colour, named new_dice_ plus the colour index
 * plus .png, loaded through ImageProvider on request. deinit releases the names for every colour
 * index.
 */
package lanlanix;

import android.content.Context;
import android.graphics.Bitmap;

import game.Game;

import helper.Constants;

import image_provider.ImageProvider;

public final class ProviderNewDiceDecoration {
	private final Context	m_hContext;
	private final String m_sImageBaseName;

	public ProviderNewDiceDecoration(Game hGame) {
		m_sImageBaseName = "new_dice_";
		m_hContext = hGame.getContext();
	}

	public void deinit() {
		for (int i = 0; i < Constants.ARR_PLAYER_COLORS.length; ++i) ImageProvider.graphics.release(m_sImageBaseName + i + ".png");
	}

	public Bitmap getBackground(int iColorIndex) {
		// Valid indexes run from 0 to ARR_PLAYER_COLORS.length-1; with four colours, index 4
		// throws.
		if (iColorIndex < 0 || iColorIndex >= Constants.ARR_PLAYER_COLORS.length) throw new RuntimeException("Invalid color index");

		return ImageProvider.graphics.get(m_sImageBaseName + iColorIndex + ".png", false, m_hContext);
	}
}
