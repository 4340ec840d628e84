package telterex;

import api_common.msg.GameSpeed;

import helper.Global;

/** Tests the display of player names. */
public class TestPlayerNames extends BaseTest {
	/** {@inheritDoc} */
	@Override
	public void setUp() throws Exception {
		// Set before super.setUp() for the same reason as in the attack tests.
		m_eSpeed = GameSpeed.SPEED_SLOW;
		super.setUp();
		m_hTransport.addMsg(TestMsgs.getGameCreated(m_hGame, 0, 1, 2));
	}
	
	/** Tests that a player can have a name of wide characters. */
	public void testPlayerNamesMax() throws Throwable {
		getInstrumentation().waitForIdleSync();
		// Both seats get the same eight-character nickname, so the game receives two identical
		// names.
		m_hTransport.addMsg(TestMsgs.getPlayerRegistered(m_hGame, 1, "WWWWWWWW", 0));
		m_hTransport.addMsg(TestMsgs.getPlayerRegistered(m_hGame, 1, "WWWWWWWW", 1));

		// The sleep keeps the names on screen for 5 seconds before the transport is aborted.
		Global.sleep(5000);
		m_hTransport.abort();
	}
	
	/** Tests that a player can have a name of narrow characters. */
	public void testPlayerNamesMin() throws Throwable {
		getInstrumentation().waitForIdleSync();
		m_hTransport.addMsg(TestMsgs.getPlayerRegistered(m_hGame, 1, "iiiiiiii", 0));
		m_hTransport.addMsg(TestMsgs.getPlayerRegistered(m_hGame, 1, "iiiiiiii", 1));

		Global.sleep(5000);
		m_hTransport.abort();
	}
	
	/** Tests that a player can have real names. */
	public void testPlayerNamesReal() throws Throwable {
		getInstrumentation().waitForIdleSync();
		m_hTransport.addMsg(TestMsgs.getPlayerRegistered(m_hGame, 1, "Jorin", 0));
		m_hTransport.addMsg(TestMsgs.getPlayerRegistered(m_hGame, 1, "Telma", 1));

		Global.sleep(5000);
		m_hTransport.abort();
	}
}
