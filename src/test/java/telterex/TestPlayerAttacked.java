package telterex;

import api_common.msg.GameSpeed;

import jalsalia.TimeCalculator;

import helper.Global;

/** Tests the handling of attack broadcasts. */
public class TestPlayerAttacked extends BaseTest {
	/** {@inheritDoc} */
	@Override
	public void setUp() throws Exception {
		// Assigned before super.setUp() so any use of the speed there already sees SPEED_SLOW.
		m_eSpeed = GameSpeed.SPEED_SLOW;
		super.setUp();
		// The game is created at time offset 0 with 1 new die per player and 2 dice per country.
		// Both players then register at offset 1 as seats 0 and 1.
		m_hTransport.addMsg(TestMsgs.getGameCreated(m_hGame, 0, 1, 2));
		m_hTransport.addMsg(TestMsgs.getPlayerRegistered(m_hGame, 1, "player1", 0));
		m_hTransport.addMsg(TestMsgs.getPlayerRegistered(m_hGame, 1, "player2", 1));
	}
	
	/** Tests that if both players have equal rolls, the defender wins the tie. */
	public void testAttackTie() throws Throwable {
		getInstrumentation().waitForIdleSync();
		m_hGame.setCalculator(new TimeCalculator(0, Global.getCurrentTime()));
		// Seat 0 is made current before it attacks from country 0 into country 1, which is held by
		// seat 1.
		m_hTransport.addMsg(TestMsgs.getCurrentPlayerChanged(m_hGame, 0, 0));
		// Equal sums of 10 make TestMsgs report ATTACK_LOST.
		m_hTransport.addMsg(TestMsgs.getPlayerAttacked(m_hGame, 0, 0, 1, 0, 1, 10, 10, 1, 1));

		// The 5 second sleep lets the queued broadcasts play out before the transport is aborted.
		Global.sleep(5000);
		m_hTransport.abort();
	}
	
	/** Tests that higher rolls win on an attack. */
	public void testAttackAttackerWins() throws Throwable {
		getInstrumentation().waitForIdleSync();
		m_hGame.setCalculator(new TimeCalculator(0, Global.getCurrentTime()));
		m_hTransport.addMsg(TestMsgs.getCurrentPlayerChanged(m_hGame, 0, 0));
		m_hTransport.addMsg(TestMsgs.getPlayerAttacked(m_hGame, 0, 0, 1, 0, 1, 11, 10, 1, 1));

		Global.sleep(5000);
		m_hTransport.abort();
	}
	
	/** Tests that higher rolls win on defense. */
	public void testAttackDefenderWins() throws Throwable {
		getInstrumentation().waitForIdleSync();
		m_hGame.setCalculator(new TimeCalculator(0, Global.getCurrentTime()));
		m_hTransport.addMsg(TestMsgs.getCurrentPlayerChanged(m_hGame, 0, 0));
		m_hTransport.addMsg(TestMsgs.getPlayerAttacked(m_hGame, 0, 0, 1, 0, 1, 9, 10, 1, 1));

		Global.sleep(5000);
		m_hTransport.abort();
	}
	
	/** Tests an attack message that arrives late. */
	public void testAttackTooLate() throws Throwable {
		getInstrumentation().waitForIdleSync();
		// Only the first TimeCalculator argument differs from testAttackTie: 2000 instead of 0,
		// while the broadcast keeps offset 0.
		m_hGame.setCalculator(new TimeCalculator(2000, Global.getCurrentTime()));
		m_hTransport.addMsg(TestMsgs.getCurrentPlayerChanged(m_hGame, 0, 0));
		m_hTransport.addMsg(TestMsgs.getPlayerAttacked(m_hGame, 0, 0, 1, 0, 1, 10, 10, 1, 1));

		Global.sleep(5000);
		m_hTransport.abort();
	}
	
	/** Tests an attack message that arrives early. */
	public void testAttackTooEarly() throws Throwable {
		getInstrumentation().waitForIdleSync();
		m_hGame.setCalculator(new TimeCalculator(0, Global.getCurrentTime()));
		m_hTransport.addMsg(TestMsgs.getCurrentPlayerChanged(m_hGame, 0, 0));
		// Here the broadcast's own time offset is 2000 and the calculator starts at 0, the reverse
		// of testAttackTooLate.
		m_hTransport.addMsg(TestMsgs.getPlayerAttacked(m_hGame, 2000, 0, 1, 0, 1, 10, 10, 1, 1));

		Global.sleep(5000);
		m_hTransport.abort();
	}
	
	/** Tests an attack message that arrives much too late. */
	public void testAttackMuchTooLate() throws Throwable {
		getInstrumentation().waitForIdleSync();
		// The same pattern as testAttackTooLate, with 10000 in place of 2000.
		m_hGame.setCalculator(new TimeCalculator(10000, Global.getCurrentTime()));
		m_hTransport.addMsg(TestMsgs.getCurrentPlayerChanged(m_hGame, 0, 0));
		m_hTransport.addMsg(TestMsgs.getPlayerAttacked(m_hGame, 0, 0, 1, 0, 1, 10, 10, 1, 1));

		Global.sleep(5000);
		m_hTransport.abort();
	}
	
	/** Tests an attack message that arrives much too early. */
	public void testAttackMuchTooEarly() throws Throwable {
		getInstrumentation().waitForIdleSync();
		m_hGame.setCalculator(new TimeCalculator(0, Global.getCurrentTime()));
		m_hTransport.addMsg(TestMsgs.getCurrentPlayerChanged(m_hGame, 0, 0));
		m_hTransport.addMsg(TestMsgs.getPlayerAttacked(m_hGame, 10000, 0, 1, 0, 1, 10, 10, 1, 1));

		Global.sleep(5000);
		m_hTransport.abort();
	}
}
