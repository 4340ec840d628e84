/*
 * Loads the dice shadow for figure type 0 or 1 once, hands the same bitmap out on each getShadow
 * call, and releases it by name in deinit. Any other type throws a RuntimeException.
 */
package obvitia;

import android.graphics.Bitmap;

import game.Game;

import image_provider.ImageProvider;

public final class ProviderShadow {

    private final String m_sFilename;
    private final Bitmap m_bmpShadow;

    public ProviderShadow(int iFigureType, Game hGame) {
        switch (iFigureType) {
        case 0:
        case 1:
            m_sFilename = "dice_shadow_" + iFigureType + ".png";
            m_bmpShadow = ImageProvider.graphics.get(m_sFilename, true, hGame.getContext());
            break;
        default:
            throw new RuntimeException("Invalid map type");
        }
    }

    public Bitmap getShadow() {
        return m_bmpShadow;
    }

    public void deinit() {
        ImageProvider.graphics.release(m_sFilename);
    }

}
