/*
 * Feeds scripted server messages through the test transport to a game set up at slow speed, with a
 * created game and two registered players. Each test waits for the UI to settle, installs a
 * TimeCalculator built from a number and the current time, and queues a current-player-changed
 * message and a received-dice message. It then sleeps five seconds so the result plays out on
 * screen, and aborts the transport. The cases vary the dice array and put 2000 or 20000 either in
 * the calculator or in the turn-change message; nothing is asserted.
 */
package telterex;

import api_common.msg.GameSpeed;

import jalsalia.TimeCalculator;

import helper.Global;

public class TestPlayerReceivedNewDice extends BaseTest    {

    public void setUp() throws Exception
    {
        // Assigned before super.setUp(), so the value is already in place while the base setup
        // runs.
        m_eSpeed = GameSpeed.SPEED_SLOW;
        super.setUp();


        // Queued in setup so that every test starts from a created game with both players
        // registered; the two registrations differ only in name and in the last argument, 0 and 1.
        m_hTransport.addMsg( TestMsgs.getGameCreated( m_hGame, 0, 1, 2 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player1", 0 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player2", 1 ) );
    }



    public void testFirstPlayerReceivedMaxDice() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();

        // A fresh calculator per test starts from the current time, so the earlier idle wait does
        // not shift its starting point.
        m_hGame.setCalculator( new TimeCalculator( 0, Global.getCurrentTime() ) );

        m_hTransport.addMsg( TestMsgs.getCurrentPlayerChanged( m_hGame, 0, 0 ) );
        // new int[6] holds six zeros, unlike the later cases, which pass ones.
        m_hTransport.addMsg( TestMsgs.getPlayerReceivedDice( m_hGame, 0, new int[6] ) );


        // The fixed sleep is the only wait for the queued messages; anything not handled within
        // these five seconds happens after abort() and goes unobserved.
        Global.sleep( 5000 );

        m_hTransport.abort();

    }



    public void testPlayerReceivedNoDice() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();

        m_hGame.setCalculator( new TimeCalculator( 0, Global.getCurrentTime() ) );

        // Every country of the player is full, so the broadcast lists none.
        m_hTransport.addMsg( TestMsgs.getCurrentPlayerChanged( m_hGame, 0, 0 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerReceivedDice( m_hGame, 0, new int[0] ) );


        Global.sleep( 5000 );

        m_hTransport.abort();

    }



    public void testSecondPlayerReceivedMaxDice() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();

        m_hGame.setCalculator( new TimeCalculator( 0, Global.getCurrentTime() ) );

        m_hTransport.addMsg( TestMsgs.getCurrentPlayerChanged( m_hGame, 0, 1 ) );
        // Here player 1 is both the current player (last argument 1) and the receiver of the dice.
        m_hTransport.addMsg( TestMsgs.getPlayerReceivedDice( m_hGame, 1, new int[] {1,1,1,1,1,1} ) );


        Global.sleep( 5000 );

        m_hTransport.abort();

    }



    public void testPlayerReceivedDiceTooLate() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();

        // This case puts 2000 in the calculator and leaves 0 in the turn change; the too-early
        // case below swaps the two.
        m_hGame.setCalculator( new TimeCalculator( 2000, Global.getCurrentTime() ) );

        m_hTransport.addMsg( TestMsgs.getCurrentPlayerChanged( m_hGame, 0, 0 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerReceivedDice( m_hGame, 0, new int[] {1,1,1,1} ) );


        Global.sleep( 5000 );

        m_hTransport.abort();

    }



    public void testPlayerReceivedDiceTooEarly() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();

        m_hGame.setCalculator( new TimeCalculator( 0, Global.getCurrentTime() ) );

        m_hTransport.addMsg( TestMsgs.getCurrentPlayerChanged( m_hGame, 2000, 0 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerReceivedDice( m_hGame, 0, new int[] {1,1,1,1} ) );


        Global.sleep( 5000 );

        m_hTransport.abort();

    }



    public void testPlayerReceivedDiceMuchTooLate() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();

        // Same as the too-late case, but with 20000 in place of 2000 in the calculator.
        m_hGame.setCalculator( new TimeCalculator( 20000, Global.getCurrentTime() ) );

        m_hTransport.addMsg( TestMsgs.getCurrentPlayerChanged( m_hGame, 0, 0 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerReceivedDice( m_hGame, 0, new int[] {1,1,1,1} ) );


        Global.sleep( 5000 );

        m_hTransport.abort();

    }



    public void testPlayerReceivedDiceMuchTooEarly() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();


        m_hGame.setCalculator( new TimeCalculator( 0, Global.getCurrentTime() ) );

        // Mirror of the case above: the calculator keeps 0 and the turn change carries 20000.
        m_hTransport.addMsg( TestMsgs.getCurrentPlayerChanged( m_hGame, 20000, 0 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerReceivedDice( m_hGame, 0, new int[] {1,1,1,1} ) );


        Global.sleep( 5000 );

        m_hTransport.abort();

    }
}
