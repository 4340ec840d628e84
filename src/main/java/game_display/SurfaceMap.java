/*
 * Builds one drawing path per country from the game state and hands the same path map to two map
 * displays, a default one and a zoomed one, of which only one is visible at a time. Each frame,
 * update advances the flinger, the visible display, the chat, the animations and the attack-press
 * animation, and draw clips and shifts the canvas by the visible display's offset. Server
 * broadcasts go to both displays, the chat and every animation, whichever display is visible. User
 * input switches displays, scrolls, flings and runs a tap-to-select, tap-to-attack flow whose
 * pending source country is kept in one field and shown through the country's highlight flag.
 */
package game_display;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import api_common.msg.GameSpeed;

import cfg.Options;

import com.cydazo.dicewars.beta.R;

import game.Game;
import game.IGameListener;

import game_connection.ConnectionSender;

import obvitia.ChatOverlay;
import obvitia.CountryDisplay;
import obvitia.MapAnimation;
import obvitia.MapAnimationAttackPress;
import obvitia.MapAnimationPlayerAttacked;
import obvitia.MapAnimationPlayerReceivedNewDice;
import obvitia.MapDisplay;
import obvitia.MapDisplayDefault;
import obvitia.MapDisplayZoomed;
import obvitia.MapFlinger;
import obvitia.MapGeometry;
import obvitia.PathFactory;

import jalsalia.InputServer;

import privonia.InputUser;

import gamestate.Country;
import gamestate.Gamestate;

import helper.L;
import helper.TimeMeasure;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import server_api.exceptions.ServerException;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastType;

public final class SurfaceMap extends SurfaceBase
{
    /**
     * Indices into the display array; DISPLAY_COUNT sizes that array and bounds the loops that
     * reach both displays.
     */
    public static final int DISPLAY_DEFAULT = 0;
    public static final int DISPLAY_ZOOMED = 1;

    static public final int DISPLAY_COUNT = 2;

    /**
     * Only update, draw, scroll, press and fling use the display at this index; broadcasts and
     * deinit reach both displays.
     */
    private int m_iCurrentDisplay = DISPLAY_DEFAULT;
    private final MapDisplay[] m_arrDisplays = new MapDisplay[DISPLAY_COUNT];

    /**
     * Id of the local player's country chosen as attack source, or INVALID_COUNTRY when none is
     * chosen; while it holds an id, that country's highlight flag has been set to true.
     */
    private int m_iLastPressedCountry = Country.INVALID_COUNTRY;

    /**
     * Called from the press handler without a null check, so it must be set before map-press input
     * arrives.
     */
    private IGameListener m_hListener;
    private final ChatOverlay m_hChat;

    /**
     * Ratio of zoomed map width to default map width, e.g. widths 2000 and 1000 give 2.0, so
     * default map x 300 becomes zoomed x 600.
     */
    private final float m_fToZoomFactor;
    private final MapFlinger m_hMapFlinger;
    /**
     * Updated and fed broadcasts in array order.
     */
    private final MapAnimation[] m_arrAnimation;
    /**
     * Kept apart from the other animations because a successful attack request starts it directly
     * with the target country id.
     */
    private final MapAnimationAttackPress m_hAttackPress;

    public SurfaceMap(final Rect recClip, final Game hGame)
    {
        super(recClip, hGame);

        m_hChat = new ChatOverlay(hGame);


        final Resources hResources = hGame.getContext().getResources();

        // The measured span ends only after both displays are built, so it covers display
        // construction as well as path building.
        int MEASURE_BUILD_PATHS = TimeMeasure.start();



        Gamestate hGamestate = hGame.getState();
        Collection<Country> arrCountries = hGame.getState().map.countries.values();
        // Keyed by Country object; both displays receive this one map, so each path is built once.
        HashMap<Country, Path> arrCountryPaths = new HashMap<Country, Path>(arrCountries.size());

        for (Country hCountry : arrCountries)
        {
            Path hCountryPath = PathFactory.createPath(hCountry, hGamestate);

            arrCountryPaths.put(hCountry, hCountryPath);
        }


        // The resource value is a percentage, so dividing by 100 gives the factor, e.g. 150
        // becomes 1.5.
        float fScreenScaleFactor = hResources.getDimension(R.dimen.map_scale_percentage) / 100;

        m_arrDisplays[DISPLAY_DEFAULT] = new MapDisplayDefault(arrCountryPaths, fScreenScaleFactor, this, hGame);
        m_arrDisplays[DISPLAY_ZOOMED] = new MapDisplayZoomed(arrCountryPaths, fScreenScaleFactor, this, hGame);


        // The float cast makes the division fractional rather than integer; both geometries must
        // exist first, so this follows both constructors.
        m_fToZoomFactor = (float) m_arrDisplays[DISPLAY_ZOOMED].getGeometry().getMapWidth() /
                m_arrDisplays[DISPLAY_DEFAULT].getGeometry().getMapWidth();


        TimeMeasure.stop(MEASURE_BUILD_PATHS, "Build paths");

        m_hMapFlinger = new MapFlinger(hGame);

        // The speed option is read once here, and every animation gets the same value.
        GameSpeed eSpeed = Options.getGameSpeed(hGame.getContext());

        m_arrAnimation = new MapAnimation[]
                {
                        new MapAnimationPlayerAttacked(m_arrDisplays, hGame, hGame, eSpeed),
                        new MapAnimationPlayerReceivedNewDice(m_arrDisplays, hGame, hGame, eSpeed)
                };

        m_hAttackPress = new MapAnimationAttackPress(m_arrDisplays, hGame, hGame, eSpeed);

    }

    public void setListener(final IGameListener hListener)
    {
        m_hListener = hListener;
    }

    public void update()
    {
        // The flinger runs before the display update so the display sees this frame's fling
        // movement.
        m_hMapFlinger.update();
        m_arrDisplays[m_iCurrentDisplay].update();
        m_hChat.update();

        for (int i = 0; i < m_arrAnimation.length; i++)
        {
            m_arrAnimation[i].update();
        }

        m_hAttackPress.update();
    }

    /**
     * Offsets are rounded to whole pixels before translating, and the save/restore pair undoes
     * both the clip and the translations.
     */
    public void draw(final Canvas hCanvas)
    {

        final MapDisplay hDisplay = m_arrDisplays[m_iCurrentDisplay];
        final MapGeometry hGeometry = hDisplay.getGeometry();
        final int iDisplayOffsetX = Math.round(hGeometry.getDisplayXOffset());
        final int iDisplayOffsetY =  Math.round(hGeometry.getDisplayYOffset());

        hCanvas.save();

        hCanvas.clipRect(m_recClip);
        hCanvas.translate(m_recClip.left + iDisplayOffsetX, m_recClip.top + iDisplayOffsetY);

        hDisplay.draw(hCanvas);

        // Undoing the display offset leaves the canvas at the clip rectangle's corner, so the chat
        // is not moved by scrolling the map.
        hCanvas.translate(-iDisplayOffsetX, -iDisplayOffsetY);

        m_hChat.draw(hCanvas);

        hCanvas.restore();
    }

    /**
     * Forwards to every receiver in the same order as processBroadcast and always returns false.
     */
    public boolean preProcessBroadcast(BroadcastType eType, InputServer hBroadcast)
    {
        for (int i = 0; i < DISPLAY_COUNT; i++)
        {
            m_arrDisplays[i].preProcessBroadcast(eType, hBroadcast);
        }

        m_hChat.preProcessBroadcast(eType, hBroadcast);

        for (int i = 0; i < m_arrAnimation.length; i++)
        {
            m_arrAnimation[i].preProcessBroadcast(eType, hBroadcast);
        }

        m_hAttackPress.preProcessBroadcast(eType, hBroadcast);

        return false;
    }

    public boolean processBroadcast(BroadcastType eType, InputServer hBroadcast)
    {
        int i;

        switch (eType)
        {
            case BROADCAST_PLAYER_REGISTERED:
                // when registered synchronize all the countries of the registered player
                int iGamePlayerId = hBroadcast.broadcast.getPlayerRegistered().getGamePlayerId();
                HashSet<Integer> arrCountries = m_hGamestate.player[iGamePlayerId].countries;

                for (int iDisplay = 0; iDisplay < DISPLAY_COUNT; iDisplay++)
                {
                    CountryDisplay[] arrCountryDisplays = m_arrDisplays[iDisplay].getCountries();

                    for (int iCountry : arrCountries)
                    {
                        arrCountryDisplays[iCountry].synch();
                    }
                }

                break;

            case BROADCAST_CURRENT_PLAYER_CHANGED:

                // A turn change drops any pending selection so the next turn does not start with a
                // stale, still highlighted source country.
                if (m_iLastPressedCountry != Country.INVALID_COUNTRY)
                {
                    Country hPressedCountry = m_hGamestate.map.countries.get(m_iLastPressedCountry);
                    hPressedCountry.setHighlighted(false);
                    m_iLastPressedCountry = Country.INVALID_COUNTRY;
                }

                break;
        }

        // Forwarding happens after the surface's own handling, so the displays see the selection
        // already cleared.
        for (i = 0; i < DISPLAY_COUNT; i++)
        {
            m_arrDisplays[i].processBroadcast(eType, hBroadcast);
        }

        m_hChat.processBroadcast(eType, hBroadcast);

        for (i = 0; i < m_arrAnimation.length; i++)
        {
            m_arrAnimation[i].processBroadcast(eType, hBroadcast);
        }

        m_hAttackPress.processBroadcast(eType, hBroadcast);

        return false;
    }

    /**
     * The switch uses the input's own type; iType is passed only to the chat, which receives every
     * input after the map has handled it, and the result is always false.
     */
    public boolean processInput(int iType, InputUser hInput) throws ServerException
    {
        switch (hInput.getType())
        {
            case InputUser.TYPE_MAP_PRESSED: // press
                onPress(hInput);
                break;

            case InputUser.TYPE_MAP_SCROLLED: // scroll
                onScroll(hInput);
                break;

            case InputUser.TYPE_MAP_FLINGED: // fling
                onFling(hInput);
                break;

            case InputUser.TYPE_ZOOM_IN: // zoom in
                onZoomIn(hInput);
                break;

            case InputUser.TYPE_ZOOM_OUT: // zoom out
                onZoomOut(hInput);
                break;

            default:
                //do nothing
        }

        m_hChat.processInput(iType, hInput);

        return false;
    }


    /**
     * Acts only when the default display is visible; from the zoomed display it does nothing but
     * stop a fling.
     */
    private void onZoomIn(InputUser hInput)
    {
        m_hMapFlinger.stopFling();

        if (m_iCurrentDisplay == DISPLAY_DEFAULT)
        {
            final int iZoomX = hInput.getZoomInX();
            final int iZoomY = hInput.getZoomInY();

            final MapGeometry hDefaultGeometry = m_arrDisplays[DISPLAY_DEFAULT].getGeometry();
            final MapGeometry hZoomedGeometry  = m_arrDisplays[DISPLAY_ZOOMED].getGeometry();

            int iNewCenterX;
            int iNewCenterY;

            // A coordinate of -1 on either axis means no tap position came with the request.
            final boolean bDoubleTap = iZoomX != -1 && iZoomY != -1;

            if (bDoubleTap)
            {
                // a zoom position was given: the new center is that position
                iNewCenterX = hDefaultGeometry.getScreenToMapX(iZoomX);
                iNewCenterY = hDefaultGeometry.getScreenToMapY(iZoomY);
            }
            else
            {
                // no zoom position: the new center is the current center
                iNewCenterX = hDefaultGeometry.getCenterX();
                iNewCenterY = hDefaultGeometry.getCenterY();
            }

            // Default map coordinates are scaled into zoomed map coordinates, e.g. a tap at
            // default map (400, 250) with factor 2.0 centres the zoomed view on (800, 500).
            iNewCenterX = Math.round(iNewCenterX * m_fToZoomFactor);
            iNewCenterY = Math.round(iNewCenterY * m_fToZoomFactor);

            hZoomedGeometry.setCenterX(iNewCenterX);
            hZoomedGeometry.setCenterY(iNewCenterY);

            m_iCurrentDisplay = DISPLAY_ZOOMED;
        }
    }

    private void onZoomOut(InputUser hInput)
    {
        // The zoomed display's position is left as is; only the default display is recentred
        // before it becomes visible again.
        m_hMapFlinger.stopFling();

        if (m_iCurrentDisplay == DISPLAY_ZOOMED)
        {
            final MapGeometry hDefaultGeometry = m_arrDisplays[DISPLAY_DEFAULT].getGeometry();
            hDefaultGeometry.centerDisplay();

            m_iCurrentDisplay = DISPLAY_DEFAULT;
        }
    }

    private void onScroll(InputUser hInput)
    {
        m_hMapFlinger.stopFling();

        final MapGeometry hGeometry = m_arrDisplays[m_iCurrentDisplay].getGeometry();

        final float fXOffset = hGeometry.getDisplayXOffset();
        final float fYOffset = hGeometry.getDisplayYOffset();

        // Scroll amounts are subtracted, so a positive scroll x moves the map offset left by that
        // amount.
        hGeometry.setDisplayXOffset(fXOffset - hInput.getMapScrolledX());
        hGeometry.setDisplayYOffset(fYOffset - hInput.getMapScrolledY());
    }

    /**
     * Taps select only on the zoomed display and only during the local player's turn; otherwise
     * the listener is told why and nothing changes.
     */
    private void onPress(InputUser hInput) throws ServerException
    {
        m_hMapFlinger.stopFling();

        if (m_iCurrentDisplay != DISPLAY_ZOOMED)
        {
            m_hListener.onSingleTapUnzoomedMap();
            return;
        }

        if (m_hGamestate.getCurrentPlayer() != m_hGamestate.local_player)
        {
            m_hListener.onSingleTapNotCurrentPlayer();
            return;
        }

        final int iX = hInput.getMapPressedX();
        final int iY = hInput.getMapPressedY();

        final MapGeometry hGeometry = m_arrDisplays[m_iCurrentDisplay].getGeometry();
        final int iMapX = hGeometry.getScreenToMapX(iX);
        final int iMapY = hGeometry.getScreenToMapY(iY);

        final CountryDisplay hPressedCountry = m_arrDisplays[m_iCurrentDisplay].getCountry(iMapX, iMapY);

        // A null result means no country lies under the tapped map point.
        if (hPressedCountry == null)
        {
            return;
        }

        final Country hPressedCountryData = hPressedCountry.getData();
        final int iPressedCountryId = hPressedCountry.getData().id;

        // Ownership is decided from the local player's country id set.
        final boolean m_bOwnedCountry = m_hGamestate.player[m_hGamestate.local_player].countries.contains(iPressedCountryId);

        if (m_bOwnedCountry)
        {
            // First own tap selects, tapping the selected country again deselects, and tapping
            // another own country moves the selection, unhighlighting the old one.
            if (m_iLastPressedCountry == Country.INVALID_COUNTRY)
            {
                m_iLastPressedCountry = iPressedCountryId;

                hPressedCountryData.setHighlighted(true);

                m_hGame.getSound().play(R.raw.click);
            }
            else if (m_iLastPressedCountry == iPressedCountryId)
            {
                m_iLastPressedCountry = Country.INVALID_COUNTRY;

                hPressedCountryData.setHighlighted(false);

                m_hGame.getSound().play(R.raw.click);
            }
            else
            {
                HashMap<Integer, Country> countries = m_hGamestate.map.countries;
                Country LastPressedCountry = countries.get(m_iLastPressedCountry);
                LastPressedCountry.setHighlighted(false);

                m_iLastPressedCountry = iPressedCountryId;

                hPressedCountryData.setHighlighted(true);

                m_hGame.getSound().play(R.raw.click);
            }
        }
        else // not my country
        {
            // An enemy tap needs a selected source that is a neighbour of the tapped country; each
            // failing case only notifies the listener.
            if (m_iLastPressedCountry == Country.INVALID_COUNTRY)
            {
                m_hListener.onSingleTapEnemyFirst();
            }
            else
            {
                final boolean bNeighbours = hPressedCountryData.neighbours.contains(m_iLastPressedCountry);

                if (!bNeighbours)
                {
                    m_hListener.onSingleTapEnemyNoNeighbour();
                }
                else
                {
                    ConnectionSender hSender = m_hGame.getSender();

                    // With no sender the tap is only logged, and the selection and its highlight
                    // stay in place.
                    if (hSender == null)
                    {
                        L.w("Detected attack while connection is broken");
                    }
                    else
                    {
                        // The attack request is sent first; then the source is unhighlighted, the
                        // selection cleared and the press animation started on the target.
                        hSender.request.attack(m_iLastPressedCountry, iPressedCountryId);

                        HashMap<Integer, Country> countries = m_hGamestate.map.countries;
                        Country LastPressedCountry = countries.get(m_iLastPressedCountry);
                        LastPressedCountry.setHighlighted(false);

                        m_iLastPressedCountry = Country.INVALID_COUNTRY;

                        m_hAttackPress.start(iPressedCountryId);

                        m_hGame.getSound().play(R.raw.click);
                    }
                }
            }
        }
    }

    private void onFling(InputUser hInput)
    {
        // Flings are ignored on the default display; on the zoomed one the flinger is given that
        // display and the fling values.
        if (m_iCurrentDisplay == DISPLAY_ZOOMED)
        {
            final int iX = hInput.getMapFlingedX();
            final int iY = hInput.getMapFlingedY();

            m_hMapFlinger.addFling(m_arrDisplays[m_iCurrentDisplay], iX, iY);
        }
    }


    public void deinit()
    {
        // The base class is deinitialised before both displays.
        super.deinit();

        for (int i = 0; i < DISPLAY_COUNT; i++)
        {
            m_arrDisplays[i].deinit();
        }
    }
}
