package telterex;

import static org.junit.Assert.assertEquals;

import helper.Global;

/**
 * Three players whose turn order is not their seat order: positions 0, 1, 2 hold players 1, 2, 0.
 */
public class TestTurnOrder extends BaseTest
{
    @Override
    public void setUp() throws Exception
    {
        m_iPlayerCount = 3;
        super.setUp();

        m_hTransport.addMsg(TestMsgs.getGameCreated(m_hGame, 0, 1, 2, 1, 2, 0));
        m_hTransport.addMsg(TestMsgs.getPlayerRegistered(m_hGame, 1, "player1", 0));
        m_hTransport.addMsg(TestMsgs.getPlayerRegistered(m_hGame, 1, "player2", 1));
        m_hTransport.addMsg(TestMsgs.getPlayerRegistered(m_hGame, 1, "player3", 2));
    }

    /** The first round begins with the player at position 0, not with seat 0 */
    public void testRoundBeginsAtFirstPosition() throws Throwable
    {
        getInstrumentation().waitForIdleSync();

        m_hTransport.addMsg(TestMsgs.getCurrentPlayerChanged(m_hGame, 1, 1));
        Global.sleep(2000);
        assertEquals(1, m_hGame.getState().getRound());

        m_hTransport.addMsg(TestMsgs.getCurrentPlayerChanged(m_hGame, 1, 2));
        Global.sleep(2000);
        assertEquals(1, m_hGame.getState().getRound());
        m_hTransport.abort();
    }
}
