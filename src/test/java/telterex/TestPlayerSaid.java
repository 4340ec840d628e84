/*
 * Sends player-said chat messages at three stages: before any game-created message, just after
 * creation, and after both players have registered. Each test queues its messages in order, sleeps
 * two seconds and aborts the transport. Unlike the other transport tests, these do not call
 * waitForIdleSync first.
 */
package telterex;

import jalsalia.TimeCalculator;

import helper.Global;

public class TestPlayerSaid  extends BaseTest
{
    public void setUp() throws Exception
    {
        // Assigned before super.setUp(), so the calculator is already set while the base setup
        // runs.
        m_hCalculator = new TimeCalculator( 0, Global.getCurrentTime() );
        super.setUp();
    }




    public void testTalkBeforeCreate() throws Throwable
    {
        // Neither this test nor setUp queues a game-created message, so the chat arrives before
        // any game exists.
        m_hTransport.addMsg( TestMsgs.getPlayerSaid( m_hGame, 1, 0, "player 1 talks" ) );
        m_hTransport.addMsg( TestMsgs.getPlayerSaid( m_hGame, 1, 1, "player 2 talks" ) );

        Global.sleep( 2000 );

        m_hTransport.abort();
    }




    public void testTalkAfterCreate() throws Throwable
    {
        m_hTransport.addMsg( TestMsgs.getGameCreated( m_hGame, 0, 1, 2 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerSaid( m_hGame, 1, 0, "player 1 talks" ) );
        m_hTransport.addMsg( TestMsgs.getPlayerSaid( m_hGame, 1, 1, "player 2 talks" ) );

        Global.sleep( 2000 );

        m_hTransport.abort();
    }



    public void testTalkAfterRegister() throws Throwable
    {
        m_hTransport.addMsg( TestMsgs.getGameCreated( m_hGame, 0, 1, 2 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player1", 0 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player2", 1 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerSaid( m_hGame, 1, 0, "player 1 talks" ) );
        m_hTransport.addMsg( TestMsgs.getPlayerSaid( m_hGame, 1, 1, "player 2 talks" ) );

        Global.sleep( 2000 );

        m_hTransport.abort();

    }
}
