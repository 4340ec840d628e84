/*
 * Renders one player's portrait into an offscreen RGB_565 bitmap the size of the clip rectangle
 * and copies that bitmap to the screen on each draw. The buffer is repainted only while
 * m_bInvalidate is set: it starts true, redraw clears it, and only invalidate() sets it again.
 * setPlayer must assign a player before broadcasts have any effect. A registration broadcast whose
 * id matches that player creates the face, state and decoration parts and swaps in the player's
 * colored background. The other broadcasts are forwarded to the state and decoration parts.
 */
package game_display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import game.Game;
import game.GameDimensions;

import lanlanix.PlayerDecoration;
import lanlanix.PlayerFace;
import lanlanix.PlayerState;
import lanlanix.ProviderNewDiceDecoration;
import lanlanix.ProviderPortraitBackground;

import jalsalia.InputServer;

import privonia.InputUser;

import gamestate.Player;

import helper.Font;

import image_provider.ImageProvider;
import image_provider.PortraitProvider;

import server_api.msg.ServerMsg;

public final class SurfacePortrait extends SurfaceBase
{
    /**
     * Face, decoration and state stay null until the matching registration broadcast arrives, so
     * every use checks them for null.
     */
    private PlayerFace m_hPlayerFace;
    private PlayerDecoration m_hPlayerDecoration;
    private PlayerState m_hPlayerState;

    private Player m_hPlayer=null;

    private final Paint m_paintNickname=new Paint();
    private String m_sNickname;

    /**
     * Starts true so the first draw paints the neutral background even before a player registers.
     */
    private boolean m_bInvalidate=true;

    private final PortraitProvider m_hPortraitProvider;
    private final ProviderNewDiceDecoration m_hNewDiceDecorationProvider;
    private final ProviderPortraitBackground m_hPortraitBackgroundProvider;

    private Bitmap m_bmpBackground;
    private Bitmap m_bmpOverlay;

    private final int m_iTextPadding;

    private final float m_fShadowRadius;

    private final Paint.FontMetricsInt m_hNicknameMetrics;

    /**
     * Offscreen image of the whole portrait, reused across frames; it is recycled in deinit, so
     * the surface must not be drawn after that.
     */
    private Bitmap m_bmpBuffer;
    private Canvas m_cvBuffer;

    public SurfacePortrait(final Rect recClip,
                           final ProviderPortraitBackground hPortraitBackgroundProvider,
                           final ProviderNewDiceDecoration hNewDiceDecorationProvider,
                           final PortraitProvider hPortraitProvider,
                           final Game hGame)
    {
        super(recClip, hGame);

        m_hPortraitProvider=hPortraitProvider;
        m_hNewDiceDecorationProvider=hNewDiceDecorationProvider;

        final Context hContext=hGame.getContext();

        m_hPortraitBackgroundProvider=hPortraitBackgroundProvider;
        // Uncolored background used until the player's color is known at registration.
        m_bmpBackground=m_hPortraitBackgroundProvider.getBackground(ProviderPortraitBackground.NO_COLOR);
        // Taken here and released by name in deinit, so each surface holds exactly one reference
        // to the overlay.
        m_bmpOverlay=ImageProvider.graphics.get("portrait_overlay.png", true, hContext);

        final GameDimensions hDimen=hGame.getDimensions();

        m_paintNickname.setAntiAlias(true);
        m_paintNickname.setTypeface(Font.portraitNickname(hContext));
        m_paintNickname.setTextAlign(Paint.Align.CENTER);
        m_paintNickname.setTextSize(hDimen.getNicknameTextSize());
        m_iTextPadding=hDimen.getNicknameTextPadding();
        m_fShadowRadius=hDimen.getNicknameShadowRadius();
        m_paintNickname.setShadowLayer(m_fShadowRadius, 0, 0, 0xffffffff);
        // Metrics are read after size and typeface are set so that the ascent matches the paint
        // used for the nickname.
        m_hNicknameMetrics=m_paintNickname.getFontMetricsInt();

        // Sized to the clip rectangle and drawn at its origin, so everything painted into it uses
        // coordinates relative to the portrait.
        m_bmpBuffer=Bitmap.createBitmap(m_recClip.width(), m_recClip.height(), Bitmap.Config.RGB_565);
        m_cvBuffer=new Canvas(m_bmpBuffer);
    }

    @Override
    public void update()
    {
        if(m_hPlayerDecoration!=null)
        {
            m_hPlayerDecoration.update();
        }
    }

    @Override
    public void draw(final Canvas hCanvas)
    {
        // Repaints the buffer first, but only if invalidated; otherwise the previous frame's image
        // is reused.
        redraw();

        hCanvas.save();
        hCanvas.translate(m_recClip.left, m_recClip.top);

        hCanvas.drawBitmap(m_bmpBuffer, 0, 0, null);

        hCanvas.restore();
    }

    /**
     * Paint order sets the stacking from bottom to top: background, face, decoration, state,
     * overlay, then nickname.
     */
    private void redraw()
    {
        if(m_bInvalidate)
        {
            m_cvBuffer.drawBitmap(m_bmpBackground, 0, 0, null);

            if(m_hPlayerFace!=null)
            {
                m_hPlayerFace.draw(m_cvBuffer);
            }

            if(m_hPlayerDecoration!=null)
            {
                m_hPlayerDecoration.draw(m_cvBuffer);
            }

            if(m_hPlayerState!=null)
            {
                m_hPlayerState.draw(m_cvBuffer);
            }

            m_cvBuffer.drawBitmap(m_bmpOverlay, 0, 0, null);

            if(m_sNickname!=null)
            {
                // Center alignment puts the text's middle at half the width. Ascent is negative,
                // so a baseline of -ascent+padding places the glyph tops padding pixels below the
                // top edge. For example, an ascent of -30 and a padding of 4 give a baseline at
                // 34.
                m_cvBuffer.drawText(m_sNickname, m_recClip.width()/2, -m_hNicknameMetrics.ascent+m_iTextPadding, m_paintNickname);
            }

            // Later frames skip painting until invalidate() is called. A background swapped at
            // registration therefore shows only after an invalidation.
            m_bInvalidate=false;
        }
    }

    @Override
    public boolean preProcessBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType,
                                       final InputServer hBroadcast)
    {
        // Broadcasts are ignored until setPlayer has assigned a player.
        if(m_hPlayer!=null)
        {
            if(m_hPlayerState!=null)
            {
                m_hPlayerState.preProcessBroadcast(eType, hBroadcast);
            }

            if(m_hPlayerDecoration!=null)
            {
                m_hPlayerDecoration.preProcessBroadcast(eType, hBroadcast);
            }
        }

        // Always false, whatever the broadcast type.
        return false;
    }

    @Override
    public boolean processBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType,
                                    final InputServer hBroadcast)
    {
        if(m_hPlayer!=null)
        {
            switch(eType)
            {
                case BROADCAST_PLAYER_REGISTERED:
                {
                    final ServerMsg.ServerBroadcast.BroadcastPlayerRegistered hPlayerRegisteredBroadcast=hBroadcast.broadcast.getPlayerRegistered();
                    final int iGamePlayerId=hPlayerRegisteredBroadcast.getGamePlayerId();

                    // Registrations of other players are not for this portrait
                    if(iGamePlayerId!=m_hPlayer.id)
                    {
                        return false;
                    }

                    // Each part is built from the same registration data, and the state and
                    // decoration parts receive this surface.
                    m_hPlayerFace=new PlayerFace(hPlayerRegisteredBroadcast, m_hGame, m_hPortraitProvider);
                    m_hPlayerState=new PlayerState(hPlayerRegisteredBroadcast, this, m_hGame);
                    m_hPlayerDecoration=new PlayerDecoration(hPlayerRegisteredBroadcast,
                            m_hNewDiceDecorationProvider, this,
                            m_hGame);

                    m_bmpBackground=m_hPortraitBackgroundProvider.getBackground(m_hPlayer.color_index);
                    m_sNickname=hPlayerRegisteredBroadcast.getNickname();
                }
            }

            // After a matching registration, this forwards the same broadcast to the state and
            // decoration parts just created.
            if(m_hPlayerState!=null)
            {
                m_hPlayerState.processBroadcast(eType, hBroadcast);
            }

            if(m_hPlayerDecoration!=null)
            {
                m_hPlayerDecoration.processBroadcast(eType, hBroadcast);
            }
        }

        // Always false, whatever the broadcast type.
        return false;
    }

    @Override
    public boolean processInput(final int iType, final InputUser hInput)
    {
        return false;
    }

    public Player getPlayer()
    {
        return m_hPlayer;
    }

    public void setPlayer(final Player hPlayer)
    {
        m_hPlayer=hPlayer;
    }

    @Override
    public void deinit()
    {
        super.deinit();

        // Balances the overlay reference taken in the constructor.
        ImageProvider.graphics.release("portrait_overlay.png");

        if(m_hPlayerFace!=null)
        {
            m_hPlayerFace.deinit();
            m_hPlayerFace=null;
        }

        if(m_hPlayerState!=null)
        {
            m_hPlayerState.deinit();
            m_hPlayerState=null;
        }

        if(m_hPlayerDecoration!=null)
        {
            m_hPlayerDecoration.deinit();
            m_hPlayerDecoration=null;
        }

        m_cvBuffer=null;
        m_bmpBuffer.recycle();
        m_bmpBuffer=null;
    }

    public void invalidate()
    {
        m_bInvalidate=true;
    }
}
