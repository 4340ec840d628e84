/*
 * Loads the four dice images for each colour index of one figure type the first time that colour
 * is asked for, then caches them. Names are "dice", then the figure type, the colour index, the
 * image index and ".png"; for example, figure 1 and colour 2 give dice120.png to dice123.png.
 */
package obvitia;

import android.content.Context;
import android.graphics.Bitmap;

import game.Game;

import helper.Constants;

import image_provider.ImageProvider;

import java.util.HashMap;

public final class ProviderDiceStack {

    private static final int IMAGES_PER_COLOR = 4;

    private final String m_sImageBaseName;
    private final HashMap<Integer, Bitmap[]> m_arrDice = new HashMap<Integer, Bitmap[]>();

    public ProviderDiceStack(int iFigureType, Game hGame) {
        m_sImageBaseName = "dice" + iFigureType;
    }

    public Bitmap[] get(int iColorIndex, Context hContext) {
        // Later calls for the same colour return the same cached array instance.
        Bitmap[] arrResult = m_arrDice.get(iColorIndex);
        if (arrResult == null) {
            String sColorBase = m_sImageBaseName + iColorIndex;
            arrResult = new Bitmap[IMAGES_PER_COLOR];
            for (int i = 0; i < IMAGES_PER_COLOR; i++) {
                arrResult[i] = ImageProvider.graphics.get(sColorBase + i + ".png", true, hContext);
            }
            m_arrDice.put(iColorIndex, arrResult);
            return arrResult;
        }
        return arrResult;
    }

    public void deinit() {
        m_arrDice.clear();
        // Releases the four names for each index from 0 up to the number of player colours,
        // whether or not get loaded them.
        for (int i = 0; i < Constants.ARR_PLAYER_COLORS.length; i++) {
            String sColorBase = m_sImageBaseName + i;
            for (int j = 0; j < IMAGES_PER_COLOR; j++) {
                ImageProvider.graphics.release(sColorBase + j + ".png");
            }
        }
    }

}
