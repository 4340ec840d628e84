/*
 * Draws a marker bitmap at the top right of one player's portrait while that player has the turn.
 * The constructor looks up the player by the game player id in the registration broadcast, loads
 * the shared image and fixes its position. processBroadcast sets or clears the marker flag and
 * invalidates the portrait surface so that draw runs again. deinit releases the image under the
 * same file name it was loaded with.
 */
package lanlanix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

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

public final class DecorationCurrentPlayer implements IGameObj {

    private final Game m_hGame;
    private final Context m_hContext;
    private final Player m_hPlayer;
    private final SurfacePortrait m_hPortraitSurface;
    private final int m_iPortraitWidth;
    private final int m_iTopOffset;

    /**
     * Starts false, so nothing is drawn until a turn-change broadcast names this player.
     */
    private boolean m_bIsCurrentPlayer = false;
    private final Bitmap m_bmpCurrentPlayer;
    private final int m_iCurrentPlayerXPos;
    private final int m_iCurrentPlayerYPos;

    public DecorationCurrentPlayer(final ServerMsg.ServerBroadcast.BroadcastPlayerRegistered hPlayerRegisteredBroadcast, final SurfacePortrait hPortraitSurface, final Game hGame) {
        m_hGame = hGame;
        m_hContext = m_hGame.getContext();
        m_hPlayer = m_hGame.getState().player[hPlayerRegisteredBroadcast.getGamePlayerId()];
        m_hPortraitSurface = hPortraitSurface;
        GameDimensions hDimen = hGame.getDimensions();
        m_iPortraitWidth = hDimen.getPortraitWidth();
        m_iTopOffset = hDimen.getPortraitTopOffset();
        m_bmpCurrentPlayer = ImageProvider.graphics.get("portrait_current_player.png", true, m_hContext);
        // Right-aligns the marker inside the portrait; for example, a portrait width of 120 and a
        // bitmap width of 30 give x = 90.
        m_iCurrentPlayerXPos = m_iPortraitWidth - m_bmpCurrentPlayer.getWidth();
        m_iCurrentPlayerYPos = m_iTopOffset;
        // Asks the portrait surface to redraw once this decoration exists; the flag is still false
        // at this point, so no marker shows yet.
        m_hPortraitSurface.invalidate();
    }

    @Override
    public void deinit() {
        ImageProvider.graphics.release("portrait_current_player.png");
    }

    @Override
    public void update() {
    }

    @Override
    public void draw(final Canvas hCanvas) {
        if (m_bIsCurrentPlayer) {
            hCanvas.drawBitmap(m_bmpCurrentPlayer, m_iCurrentPlayerXPos, m_iCurrentPlayerYPos, null);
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
        switch (eType) {
        case BROADCAST_CURRENT_PLAYER_CHANGED:
            // Each decoration gets a broadcast for every turn change, so only the one whose player
            // id matches turns its marker on, and all the others clear theirs.
            m_bIsCurrentPlayer = (m_hPlayer.id == hBroadcast.broadcast.getCurrentPlayerChanged().getGamePlayerId());
            m_hPortraitSurface.invalidate();
            break;
        case BROADCAST_GAME_PAUSED:
            // A pause hides the marker; it only comes back with the next turn-change broadcast.
            m_bIsCurrentPlayer = false;
            m_hPortraitSurface.invalidate();
            break;
        default:
            break;
        }
        // Returns false for every broadcast type, including the two it reacts to.
        return false;
    }
}
