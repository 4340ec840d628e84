/*
 * Supplies portrait background bitmaps for player colours. The default background is loaded once
 * in the constructor and returned for NO_COLOR. Colour indexes map to background_portrait_ plus
 * the index plus .png and are loaded on request.
 */
package lanlanix;

import android.content.Context;
import android.graphics.Bitmap;

import game.Game;

import helper.Constants;

import image_provider.ImageProvider;

public final class ProviderPortraitBackground {
	public static final int NO_COLOR = -1;

	//-----

	private final Bitmap	m_bmpBackgroundDefault;
	private final String m_sImageBaseName;
	private final Context	m_hContext;

	public ProviderPortraitBackground(Game hGame) {
		m_bmpBackgroundDefault = ImageProvider.graphics.get("background_portrait_default.png", false, hGame.getContext());


		m_sImageBaseName = "background_portrait_";
		m_hContext = hGame.getContext();
	}

	public void deinit() {
		ImageProvider.graphics.release("background_portrait_default.png");

		// Releases the name for every colour index, including colours that were never requested.
		for (int i = 0; i < Constants.ARR_PLAYER_COLORS.length; ++i) ImageProvider.graphics.release(m_sImageBaseName + i + ".png");
	}

	public Bitmap getBackground(int iColorIndex) {
		// The accepted range is NO_COLOR (-1) up to ARR_PLAYER_COLORS.length-1, and -1 returns the
		// default loaded in the constructor.
		if (iColorIndex < NO_COLOR || iColorIndex >= Constants.ARR_PLAYER_COLORS.length) throw new RuntimeException("Invalid color index");

		return (iColorIndex == NO_COLOR) ? m_bmpBackgroundDefault : ImageProvider.graphics.get(m_sImageBaseName + iColorIndex + ".png", false, m_hContext);
	}
}
