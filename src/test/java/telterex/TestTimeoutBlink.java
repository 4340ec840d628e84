/*
 * Starts a game with two registered players and a TimeCalculator built from 0 and the current
 * time. Its single test queues a turn change to player 0 carrying -2000, then watches for five
 * seconds before aborting.
 */
package telterex;

import jalsalia.TimeCalculator;

import helper.Global;

public class TestTimeoutBlink extends BaseTest    {

    public void setUp() throws Exception
    {
        super.setUp();

        m_hTransport.addMsg( TestMsgs.getGameCreated( m_hGame, 0, 1, 2 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player1", 0 ) );
        m_hTransport.addMsg( TestMsgs.getPlayerRegistered( m_hGame, 1, "player2", 1 ) );

        // This calculator is set during setup, before the idle wait, whereas the dice tests set
        // theirs inside each test.
        m_hGame.setCalculator( new TimeCalculator( 0, Global.getCurrentTime() ) );
    }


    // idle tests - player did not do anything with their dice
    public void testFirstPlayerTurnNormal() throws Throwable
    {
        getInstrumentation().waitForIdleSync   ();

        // The turn-change value is -2000, while the other tests pass 0, 2000 or 20000.
        m_hTransport.addMsg( TestMsgs.getCurrentPlayerChanged( m_hGame, -2000, 0 ) );

        Global.sleep( 5000 );

        m_hTransport.abort();
    }

}
