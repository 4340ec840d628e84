/*
 * Draws a player's country flag at half size near the top left of a portrait. The constructor
 * reads the country from the registration broadcast, builds a scaled copy through createFlag and
 * works out where to draw it. With a null or empty country the bitmap stays null, and draw skips
 * it. deinit recycles the scaled copy and clears the whole flag cache in ImageProvider. The input
 * and broadcast hooks do nothing.
 */
package lanlanix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import game.Game;
import game.GameDimensions;
import game.IGameObj;

import jalsalia.InputServer;

import privonia.InputUser;

import image_provider.ImageProvider;

import server_api.exceptions.ServerException;
import server_api.msg.ServerMsg;

public final class DecorationFlag implements IGameObj {

    private final Game m_hGame;
    private final Context m_hContext;

    private final int m_iFlagRealHeight;
    private final int m_iDecorationPadding;
    private final int m_iTopOffset;
    private final int m_iFlagTopMargin;
    private final int m_iFlagXPos;
    private final int m_iFlagYPos;

    private Bitmap m_bmpFlag;

    private static final float FLAG_SCALE_FACTOR = 0.5f;

    public DecorationFlag(final ServerMsg.ServerBroadcast.BroadcastPlayerRegistered hPlayerRegisteredBroadcast, final Game hGame) {
        m_hGame = hGame;
        m_hContext = m_hGame.getContext();
        GameDimensions hDimen = hGame.getDimensions();
        // Need to scale flag
        m_iFlagRealHeight = Math.round(hDimen.getFlagRealHeight() * FLAG_SCALE_FACTOR);
        m_iDecorationPadding = hDimen.getDecorationPadding();
        m_iTopOffset = hDimen.getPortraitTopOffset();

        String sCountry = hPlayerRegisteredBroadcast.getCountry();
        if (sCountry != null && sCountry.length() > 0) {
            m_bmpFlag = createFlag(sCountry);

            // Centres the flag's visible height inside the scaled bitmap. For example, a real
            // height of 50 scales to round(25.0) = 25, and a scaled bitmap height of 35 gives (35
            // - 25) / 2 = 5.
            m_iFlagTopMargin = (m_bmpFlag.getHeight() - m_iFlagRealHeight) / 2;

            m_iFlagXPos = m_iDecorationPadding;
            // Shifts the bitmap up by the margin so the visible flag starts one padding below the
            // top offset; an offset of 10, a margin of 5 and a padding of 4 give y = 9.
            m_iFlagYPos = m_iTopOffset - m_iFlagTopMargin + m_iDecorationPadding;
        }
        else {
            // Final fields must be assigned on both branches; these zeros go unused because draw
            // skips a null bitmap.
            m_iFlagTopMargin = 0;
            m_iFlagXPos = 0;
            m_iFlagYPos = 0;
        }
    }

    @Override
    public void deinit() {
        if (m_bmpFlag != null) {
            // Recycles only the scaled copy made by createFlag; the source flag stays in the
            // provider's cache.
            m_bmpFlag.recycle();
            m_bmpFlag = null;
        }
        // Clears the entire flag cache, not only this country's entry.
        ImageProvider.flags.clearCache();
    }

    @Override
    public void update() {
    }

    @Override
    public void draw(final Canvas hCanvas) {
        if (m_bmpFlag != null) {
            hCanvas.drawBitmap(m_bmpFlag, m_iFlagXPos, m_iFlagYPos, null);
        }
    }

    @Override
    public boolean processInput(final int iType, final InputUser hInput) throws ServerException {
        return false;
    }

    @Override
    public boolean preProcessBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType, final InputServer hBroadcast) {
        return false;
    }

    @Override
    public boolean processBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType, final InputServer hBroadcast) {
        return false;
    }

    private Bitmap createFlag(final String sCountry) {
        Bitmap bmpFlag = ImageProvider.flags.get(sCountry, true, m_hContext);
        Matrix hScaleMatrix = new Matrix();
        hScaleMatrix.setScale(FLAG_SCALE_FACTOR, FLAG_SCALE_FACTOR);
        // The scale matrix halves both sides, and the final true turns on filtering while
        // resampling.
        return Bitmap.createBitmap(bmpFlag, 0, 0, bmpFlag.getWidth(), bmpFlag.getHeight(), hScaleMatrix, true);
    }

}
