package telterex;

import api_common.helper.GamespeedConverter;

import jalsalia.TimeCalculator;

import helper.Global;

/**
 * Every test starts with a game-created message and two registrations queued, then adds one
 * current-player message.
 */
public class TestCurrentPlayerChanged extends BaseTest
{
    @Override
    public void setUp() throws Exception
    {
        super.setUp();

        // servermsg: game created, two players registered
        m_hTransport.addMsg(TestMsgs.getGameCreated(m_hGame, 0, 1, 2));
        // Messages queue in order, so the game sees creation before both registrations.
        m_hTransport.addMsg(TestMsgs.getPlayerRegistered(m_hGame, 1, "player1", 0));
        m_hTransport.addMsg(TestMsgs.getPlayerRegistered(m_hGame, 1, "player2", 1));

        // servermsg: timings
        m_hGame.setCalculator(new TimeCalculator(0, Global.getCurrentTime()));
    }

    //----------------------------------------------------------------
    // testCurrentPlayerChanged
    //----------------------------------------------------------------

    /** First player's turn, on time */
        public void testFirstPlayerTurnNormal() throws Throwable
    {
        // dialog: game created
        getInstrumentation().waitForIdleSync();

        // servermsg: first player is ourselves
        m_hTransport.addMsg(TestMsgs.getCurrentPlayerChanged(m_hGame, 1, 0));

        // wait and check
        Global.sleep(3000);
        // All tests here assert nothing. A test passes if no exception occurs during the 3 s wait,
        // and abort() then unblocks receive() before tearDown.
        m_hTransport.abort();
    }

    /** Second player's turn, on time */
    public void testSecondPlayerTurnNormal() throws Throwable
    {
        // dialog: game created
        getInstrumentation().waitForIdleSync();

        // servermsg: second player is ourselves
        m_hTransport.addMsg(TestMsgs.getCurrentPlayerChanged(m_hGame, 1, 1));

        // wait and check
        Global.sleep(3000);
        m_hTransport.abort();
    }

    /** First player's turn, a little late */
    public void testFirstPlayerTurnLittleTooLate() throws Throwable
    {
        // dialog: game created
        getInstrumentation().waitForIdleSync();

        // servermsg: first player is ourselves and late
        m_hTransport.addMsg(TestMsgs.getCurrentPlayerChanged(m_hGame, -2000, 0));

        // wait and check
        Global.sleep(3000);
        m_hTransport.abort();
    }

    /** First player's turn, turn time has not started yet */
    public void testFirstPlayerTurnLittleTooEarly() throws Throwable
    {
        // dialog: game created
        getInstrumentation().waitForIdleSync();

        // servermsg: first player is ourselves and is early
        m_hTransport.addMsg(TestMsgs.getCurrentPlayerChanged(m_hGame, 2000, 0));

        // wait and check
        Global.sleep(3000);
        // The positive offset puts the turn start in the future.
        m_hTransport.abort();
    }

    /** First player's turn, late by a whole turn time */
    public void testFirstPlayerTurnMuchTooLate() throws Throwable
    {
        // dialog: game created
        getInstrumentation().waitForIdleSync();

        // servermsg: first player is ourselves and is much too late
        m_hTransport.addMsg(
            TestMsgs.getCurrentPlayerChanged(m_hGame,
                                             -GamespeedConverter.getTurnTime(m_eSpeed),
                                             0));

        // wait and check
        Global.sleep(3000);
        m_hTransport.abort();
    }
}
