/*
 * Divides the screen into eight rectangular surfaces and passes the game object lifecycle on to
 * each of them: a map, a column of five player portraits along the left edge, a state strip and a
 * timeout bar. The constructor computes every clip rectangle from GameDimensions and builds the
 * surfaces. All five portrait surfaces share one set of image providers. Broadcasts, update, draw
 * and deinit loop over the surface array in index order, while user input reaches only the map
 * surface. setPlayerOrder assigns players to the portrait slots in the order given by the game
 * state's player_position array.
 */
package game_display;

import android.graphics.Canvas;
import android.graphics.Rect;

import game.Game;
import game.GameDimensions;
import game.IGameAnimation;
import game.IGameObj;

import lanlanix.ProviderNewDiceDecoration;
import lanlanix.ProviderPortraitBackground;

import jalsalia.InputServer;

import privonia.InputUser;

import gamestate.Player;

import image_provider.PortraitProvider;

import server_api.exceptions.ServerException;
import server_api.msg.ServerMsg;

public final class RenderController implements IGameObj
{
    // =============================================================================================
    // CONST
    // =============================================================================================

    public static final int SURFACE_MIN = -1;
    /**
     * Each index is an offset from SURFACE_MIN, so MAP is 0 and each following surface adds one.
     * SURFACE_MAX ends up as 8, which is both the array length and the exclusive upper bound
     * checked in getSurface.
     */
    public static final int SURFACE_MAP = SURFACE_MIN + 1;
    public static final int SURFACE_PORTRAIT_1 = SURFACE_MIN + 2;
    public static final int SURFACE_PORTRAIT_2 = SURFACE_MIN + 3;
    public static final int SURFACE_PORTRAIT_3 = SURFACE_MIN + 4;
    public static final int SURFACE_PORTRAIT_4 = SURFACE_MIN + 5;
    public static final int SURFACE_PORTRAIT_5 = SURFACE_MIN + 6;
    public static final int SURFACE_STATE = SURFACE_MIN + 7;
    public static final int SURFACE_TIMEOUT = SURFACE_MIN + 8;
    public static final int SURFACE_MAX = SURFACE_MIN + 9;
    /**
     * Equal to SURFACE_MIN (-1), a value getSurface rejects.
     */
    public static final int SURFACE_INVALID = SURFACE_MIN;


    // =============================================================================================
    // MEMBERS
    // =============================================================================================

    private final SurfaceBase[] m_arrSurface = new SurfaceBase[SURFACE_MAX];
    /**
     * Shared by every portrait surface and owned here; deinit releases them after the surfaces.
     */
    private final ProviderPortraitBackground m_hPortraitBackgroundProvider;
    private final ProviderNewDiceDecoration m_hNewDiceDecorationProvider;
    private final PortraitProvider m_hPortraitProvider;


    // =============================================================================================
    // CONSTRUCTOR
    // =============================================================================================

    public RenderController(final IGameAnimation hAnimation, final Game hGame)
    {
        // init providers
        m_hPortraitBackgroundProvider = new ProviderPortraitBackground(hGame);
        m_hNewDiceDecorationProvider = new ProviderNewDiceDecoration(hGame);
        m_hPortraitProvider = new PortraitProvider();


        // define clip areas
        final GameDimensions hDimen = hGame.getDimensions();

        // The map fills the area right of the portrait column, from the top down to where the
        // timeout and bottom heights begin. For example, a 1280x720 display with portrait width
        // 200, timeout 40 and bottom 80 gives (200,0)-(1280,600).
        final Rect recMap = new Rect(
                hDimen.getPortraitWidth(), 0,
                hDimen.getDisplayWidth(),
                hDimen.getDisplayHeight() - hDimen.getTimeoutHeight() - hDimen.getBottomHeight());

        // Portraits stack down the left edge, each getPortraitHeight tall, so slot n spans from
        // (n-1)*h to n*h.
        final Rect recPortrait1 = new Rect(
                0, 0,
                hDimen.getPortraitWidth(), hDimen.getPortraitHeight());

        final Rect recPortrait2 = new Rect(
                0, hDimen.getPortraitHeight(),
                hDimen.getPortraitWidth(), hDimen.getPortraitHeight() * 2);

        final Rect recPortrait3 = new Rect(
                0, hDimen.getPortraitHeight() * 2,
                hDimen.getPortraitWidth(), hDimen.getPortraitHeight() * 3);

        final Rect recPortrait4 = new Rect(
                0, hDimen.getPortraitHeight() * 3,
                hDimen.getPortraitWidth(), hDimen.getPortraitHeight() * 4);

        final Rect recPortrait5 = new Rect(
                0, hDimen.getPortraitHeight() * 4,
                hDimen.getPortraitWidth(), hDimen.getPortraitHeight() * 5);

        // The state strip is getStateWidth wide and centred horizontally in the space right of the
        // portraits, using integer division; it runs from map plus timeout height to the display
        // bottom. For example, with display width 1280, portrait width 200 and state width 400,
        // left = 200 + (1080/2 - 400/2) = 540 and right = 940.
        final Rect recState = new Rect(
                hDimen.getPortraitWidth() + ((hDimen.getDisplayWidth() - hDimen.getPortraitWidth()) / 2 - (hDimen.getStateWidth() / 2)),
                hDimen.getMapHeight() + hDimen.getTimeoutHeight(),
                hDimen.getPortraitWidth() + ((hDimen.getDisplayWidth() - hDimen.getPortraitWidth()) / 2 - (hDimen.getStateWidth() / 2)) + hDimen.getStateWidth(),
                hDimen.getDisplayHeight());

        // The timeout bar spans the full width right of the portraits, starting at the map height
        // and getTimeoutHeight tall.
        final Rect recTimeout = new Rect(
                hDimen.getPortraitWidth(),
                hDimen.getMapHeight(),
                hDimen.getDisplayWidth(),
                hDimen.getMapHeight() + hDimen.getTimeoutHeight());


        // create surfaces
        m_arrSurface[SURFACE_MAP] = new SurfaceMap(recMap, hGame);
        // All portraits receive the same three provider instances, not copies.
        m_arrSurface[SURFACE_PORTRAIT_1] = new SurfacePortrait(recPortrait1, m_hPortraitBackgroundProvider, m_hNewDiceDecorationProvider, m_hPortraitProvider, hGame);
        m_arrSurface[SURFACE_PORTRAIT_2] = new SurfacePortrait(recPortrait2, m_hPortraitBackgroundProvider, m_hNewDiceDecorationProvider, m_hPortraitProvider, hGame);
        m_arrSurface[SURFACE_PORTRAIT_3] = new SurfacePortrait(recPortrait3, m_hPortraitBackgroundProvider, m_hNewDiceDecorationProvider, m_hPortraitProvider, hGame);
        m_arrSurface[SURFACE_PORTRAIT_4] = new SurfacePortrait(recPortrait4, m_hPortraitBackgroundProvider, m_hNewDiceDecorationProvider, m_hPortraitProvider, hGame);
        m_arrSurface[SURFACE_PORTRAIT_5] = new SurfacePortrait(recPortrait5, m_hPortraitBackgroundProvider, m_hNewDiceDecorationProvider, m_hPortraitProvider, hGame);
        m_arrSurface[SURFACE_STATE] = new SurfaceState(recState, hGame);
        m_arrSurface[SURFACE_TIMEOUT] = new SurfaceTimeout(recTimeout, hGame);
    }


    // =============================================================================================
    // METHODS: FROM INTERFACE IGAMEOBJ
    // =============================================================================================

    @Override
    public boolean preProcessBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType, final InputServer hBroadcast)
    {
        // The constructor fills every slot, so the loop calls each surface with no null check.
        for(int i = 0; i < m_arrSurface.length; i++)
        {
            m_arrSurface[i].preProcessBroadcast(eType, hBroadcast);
        }

        // The surfaces' return values are ignored and false is always returned.
        return false;
    }


    @Override
    public boolean processBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType, final InputServer hBroadcast)
    {
        for(int i = 0; i < m_arrSurface.length; i++)
        {
            m_arrSurface[i].processBroadcast(eType, hBroadcast);
        }

        // Same fan-out as preProcessBroadcast; the result is always false.
        return false;
    }


    @Override
    public boolean processInput(final int iType, final InputUser hInput) throws ServerException
    {
        // only the map surface handles user input
        m_arrSurface[SURFACE_MAP].processInput(iType, hInput);

        // Any ServerException from the map surface propagates to the caller; otherwise false is
        // returned.
        return false;
    }


    @Override
    public void update()
    {
        // Updates run in index order: map, portraits 1 to 5, state, then timeout.
        for(int i = 0; i < m_arrSurface.length; i++)
        {
            m_arrSurface[i].update();
        }
    }


    @Override
    public void draw(final Canvas hCanvas)
    {
        for(int i = 0; i < m_arrSurface.length; i++)
        {
            // Draw order follows the indices, so a later surface paints over an earlier one
            // wherever their rectangles overlap.
            m_arrSurface[i].draw(hCanvas);

        }
    }


    @Override
    public void deinit()
    {
        for(int i = 0; i < m_arrSurface.length; i++)
        {
            m_arrSurface[i].deinit();
        }

        // Providers are released only after every surface has been deinitialized, since the
        // portrait surfaces hold references to them.
        m_hPortraitBackgroundProvider.deinit();
        m_hNewDiceDecorationProvider.deinit();
        m_hPortraitProvider.clearCache();
    }


    // =============================================================================================
    // METHODS
    // =============================================================================================

    public SurfaceBase getSurface(final int iType)
    {
        // Only 0 through 7 are accepted; SURFACE_INVALID (-1) or SURFACE_MAX (8) throws.
        if(iType <= SURFACE_MIN || iType >= SURFACE_MAX)
            throw new IllegalArgumentException("Invalid type");

        return m_arrSurface[iType];
    }


    public void setPlayerOrder(final Game hGame)
    {
        // player_position holds indices into the player array in display order, and slot k shows
        // player[player_position[k-1]]. For example, positions {2,0,1} put player[2] in portrait
        // 1, player[0] in portrait 2 and player[1] in portrait 3, and leave portraits 4 and 5
        // unchanged. The first two slots are set unconditionally, so fewer than two positions
        // throws ArrayIndexOutOfBoundsException.
        final int[] arrPlayerPositions = hGame.getState().player_position;
        final Player[] arrPlayer = hGame.getState().player;

        ((SurfacePortrait)m_arrSurface[SURFACE_PORTRAIT_1]).setPlayer(arrPlayer[arrPlayerPositions[0]]);
        ((SurfacePortrait)m_arrSurface[SURFACE_PORTRAIT_2]).setPlayer(arrPlayer[arrPlayerPositions[1]]);

        if(arrPlayerPositions.length >= 3)
            ((SurfacePortrait)m_arrSurface[SURFACE_PORTRAIT_3]).setPlayer(arrPlayer[arrPlayerPositions[2]]);

        if(arrPlayerPositions.length >= 4)
            ((SurfacePortrait)m_arrSurface[SURFACE_PORTRAIT_4]).setPlayer(arrPlayer[arrPlayerPositions[3]]);

        if(arrPlayerPositions.length >= 5)
            ((SurfacePortrait)m_arrSurface[SURFACE_PORTRAIT_5]).setPlayer(arrPlayer[arrPlayerPositions[4]]);
    }

}
