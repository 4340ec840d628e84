/*
 * Loads die bitmaps by player colour index through the shared ImageProvider and caches them in a
 * map, so each colour is fetched once until deinit clears the cache and releases the images.
 */
package cylelix;

import android.content.Context;
import android.graphics.Bitmap;

import game.Game;

import helper.Constants;

import image_provider.ImageProvider;

import java.util.HashMap;

public final class SingleDieProvider {
	private final String m_sImageBaseName;
	
	private final HashMap<Integer,Bitmap> m_arrDice;
	
	public SingleDieProvider(final Game hGame) {
		m_arrDice = new HashMap<Integer,Bitmap>();
		m_sImageBaseName = "die_";
	}

	public Bitmap get(int iColorIndex,final Context hContext) {
		Bitmap bmpResult = m_arrDice.get(iColorIndex);
		// On a cache miss, load die_<index>.png and store it, so later calls for that index return
		// the same bitmap.
		if(bmpResult == null) {
			bmpResult = ImageProvider.graphics.get(m_sImageBaseName + iColorIndex + ".png", true,hContext);
			m_arrDice.put(iColorIndex, bmpResult);
		}
		return bmpResult;
	}
	
	public void deinit() {
		m_arrDice.clear();
		for(int i = 0;i < Constants.ARR_PLAYER_COLORS.length;++i) {
			ImageProvider.graphics.release(m_sImageBaseName + i + ".png");
		}
	}
}
