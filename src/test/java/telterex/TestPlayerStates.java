/*
 * Sets up a slow game with a created game and two registered players, then drives player 0 through
 * state changes. Three tests queue a player-entered message, wait two seconds, queue a paused,
 * died or disconnected message, and wait two more seconds before aborting. The entered test
 * instead waits two seconds first and sends nothing after the entry. Nothing is asserted; the
 * sleeps only leave time for each change to show.
 */
package telterex;

import api_common.msg.GameSpeed;

import helper.Global;

public class TestPlayerStates extends BaseTest    {

    public void setUp() throws Exception
    {
        // Assigned before super.setUp(), so the slow speed is already set while the base setup
        // runs.
        m_eSpeed = GameSpeed.SPEED_SLOW;
        super.setUp();


        m_hTransport.addMsg( TestMsgs.getGameCreated( m_hGame, 0, 1, 2 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player1", 0 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player2", 1 ) );
    }


    public void testFirstPlayerEntered() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();


        // The pause before the entry lets the setup messages play out before player 0 enters.
        Global.sleep( 2000 );

        m_hTransport.addMsg( TestMsgs.getPlayerEntered( m_hGame, 0, 0 ) );

        Global.sleep( 2000 );

        m_hTransport.abort();

    }



    public void testFirstPlayerPaused() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();

        m_hTransport.addMsg( TestMsgs.getPlayerEntered( m_hGame, 0, 0 ) );

        Global.sleep( 2000 );

        // The entered message two seconds earlier means the pause applies to a player already
        // shown as in the game.
        m_hTransport.addMsg( TestMsgs.getPlayerPaused( m_hGame, 0, 0 ) );

        Global.sleep( 2000 );

        m_hTransport.abort();

    }



    public void testFirstPlayerDied() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();


        m_hTransport.addMsg( TestMsgs.getPlayerEntered( m_hGame, 0, 0 ) );

        Global.sleep( 2000 );

        m_hTransport.addMsg( TestMsgs.getPlayerDied( m_hGame, 0, 0 ) );

        Global.sleep( 2000 );

        m_hTransport.abort();

    }




    public void testFirstPlayerDisconnected() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();


        m_hTransport.addMsg( TestMsgs.getPlayerEntered( m_hGame, 0, 0 ) );

        Global.sleep( 2000 );

        m_hTransport.addMsg( TestMsgs.getPlayerDisconnected( m_hGame, 0, 0 ) );

        Global.sleep( 2000 );


        m_hTransport.abort();

    }
}
