package telterex;

import helper.Global;

/**
 * Each test queues at most one game-created message and asserts nothing. A test passes if no
 * exception occurs while it waits.
 */
public class TestGameCreated extends BaseTest
{
    //----------------------------------------------------------------
    // testGameCreated
    //----------------------------------------------------------------

    /** No game created message */
    public void testNoCreate()
    {
        // wait
        getInstrumentation().waitForIdleSync();
        // Nothing is queued, so receive() stays blocked until abort().
        Global.sleep(2000);

        // abort without a game created message
        m_hTransport.abort();
    }

    /** Game created without delay */
    public void testCreateEarly() throws Throwable
    {
        // dialog: game created
        getInstrumentation().waitForIdleSync();

        // servermsg: game created(early)
        m_hTransport.addMsg(TestMsgs.getGameCreated(m_hGame, 0, 1, 4));

        // wait and check
        Global.sleep(3000);
        m_hTransport.abort();
    }

    /** Game created with delay */
    public void testCreateLate() throws Throwable
    {
        // dialog: game created
        getInstrumentation().waitForIdleSync();
        
        // servermsg: game created(late)
        m_hTransport.addMsg(TestMsgs.getGameCreated(m_hGame, 10000, 1, 4));

        // wait and check
        Global.sleep(3000);
        m_hTransport.abort();
    }

    /** Game created with max dice */
    public void testCreateMaxDice() throws Throwable
    {
        // dialog: game created
        getInstrumentation().waitForIdleSync();

        // servermsg: game created max dice
        m_hTransport.addMsg(TestMsgs.getGameCreated(m_hGame, 0, 1, 8));

        // wait and check
        Global.sleep(3000);
        m_hTransport.abort();
    }

    /** Game created with min dice */
    public void testCreateMinDice() throws Throwable
    {
        // dialog: game created
        getInstrumentation().waitForIdleSync();

        // servermsg: game created min dice
        m_hTransport.addMsg(TestMsgs.getGameCreated(m_hGame, 0, 1, 1));

        // wait and check
        Global.sleep(3000);
        m_hTransport.abort();
    }
}
