/*
 * Queues a game-created message in setup, then each test queues one or both player-registered
 * messages, gives them time to show, and aborts the transport. Unlike the sibling tests, m_eSpeed
 * is not assigned here, so the base class's value is used. The slow case spaces its messages two
 * seconds apart instead of sending them back to back.
 */
package telterex;

import helper.Global;

public class TestPlayerRegistered  extends BaseTest
{

    public void setUp() throws Exception
    {
        super.setUp();

        m_hTransport.addMsg( TestMsgs.getGameCreated( m_hGame, 0, 1, 2 ) );
    }

    public void testRegisterFirst() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();

        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player1", 0 ) );

        Global.sleep( 3000 );

        m_hTransport.abort();

    }




    public void testRegisterSecond() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();

        // Registers only the second slot (last argument 1), with no first player before it.
        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player2", 1 ) );

        Global.sleep( 3000 );

        m_hTransport.abort();

    }




    public void testRegisterBoth() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();

        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player1", 0 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player2", 1 ) );

        Global.sleep( 3000 );

        m_hTransport.abort();

    }



    public void testRegisterBothSlowly() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();


        // The two-second pauses before, between and after the registrations make each one arrive
        // on its own; the test takes six seconds in all.
        Global.sleep( 2000 );

        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player1", 0 ) );

        Global.sleep( 2000 );

        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player2", 1 ) );

        Global.sleep( 2000 );


        m_hTransport.abort();

    }
}
