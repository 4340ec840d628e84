/*
 * Base instrumentation test for ActivityGame. It stores options and last-game settings, wires a
 * Game to the package's scriptable transport through ServerApi, and publishes that game in
 * GameHolder before the activity starts. Subclasses can set m_eSpeed, m_iPlayerCount or
 * m_hCalculator before setUp, then feed server messages through m_hTransport. tearDown aborts the
 * held game, waits a second and destroys it.
 */
package telterex;

import activitiy.ActivityGame;

import android.content.Context;
import android.test.ActivityInstrumentationTestCase2;

import api_common.msg.GameSpeed;

import cfg.LastGame;
import cfg.Options;

import game.Game;
import game.GameHolder;

import jalsalia.TimeCalculator;

import helper.Global;
import helper.PlayerColor;

import java.util.ArrayList;

import server_api.impl.ServerApi;

import test_maps.TestMaps;

public class BaseTest extends ActivityInstrumentationTestCase2<ActivityGame>
{
    protected Context           m_hContext;
    protected ActivityGame      m_hGameActivity;
    protected MockProtobufTransport   m_hTransport;
    protected Game              m_hGame;

    protected TimeCalculator    m_hCalculator;

    protected GameSpeed         m_eSpeed = GameSpeed.SPEED_FAST;
    protected int               m_iPlayerCount = 2;

    public BaseTest()
    {
        super("com.cydazo.dicewars.beta", ActivityGame.class);
    }

    //-----------------------------------------------------
    // junit
    //-----------------------------------------------------

    @Override
    public void setUp() throws Exception
    {
        super.setUp();

        // prepare context and game activity
        m_hContext = getInstrumentation().getContext();
        Options.setColor(m_hContext, 0);
        Options.setGamespeed(m_hContext, m_eSpeed);
        Options.setPlayerCount(m_hContext, m_iPlayerCount);
        // All stored settings and the GameHolder entry are in place before getActivity, which is
        // the call that launches the activity.
        LastGame.setGameId(m_hContext, "test");
        LastGame.setGamePlayerId(m_hContext, 0);
        LastGame.setMapId(m_hContext, TestMaps.JUNIT_MIN_PLAYER_MAP);
        LastGame.setServerIp(m_hContext, "");
        LastGame.setGuestGame(m_hContext, false);

        // One random colour is stored for each player but the local one.
        ArrayList<Integer> arrPlayerColors = PlayerColor.getRandom(m_hContext, m_iPlayerCount - 1);
        LastGame.setPlayerColors(m_hContext, arrPlayerColors);

        // Resolves to the telterex test transport, whose receive blocks until a test queues a
        // message or aborts.
        m_hTransport= new MockProtobufTransport();

        ServerApi hServerApi = new ServerApi(m_hTransport);
        // A calculator set earlier is kept; otherwise a new one is built from zero and the current
        // time.
        if (m_hCalculator == null)
        {
            m_hCalculator = new TimeCalculator(0, Global.getCurrentTime());
        }
        m_hGame = new Game(m_hContext, hServerApi, TestMaps.JUNIT_MIN_PLAYER_MAP, m_hCalculator);
        GameHolder.set(m_hGame);

        m_hGameActivity = getActivity();
    }

    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();

        // super.tearDown runs first; the game is then aborted and given one second before
        // GameHolder drops it.
        GameHolder.getCurrent().onAbort();
        Global.sleep(1000);
        GameHolder.destroy();
    }
}
