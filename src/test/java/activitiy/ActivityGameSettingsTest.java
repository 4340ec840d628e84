/*
 * Robolectric tests that walk from the title through the login and game settings screens, using
 * the User and Device helpers and the shared helpers statically imported from ActivityGameTest.
 * They cover guest settings with the open games list, the slow-network warning before Play, and
 * Retry when no game server answers. Tests that swap the cloud's game server put the shared one
 * back in a finally block, and the After method runs ActivityGameTest's cleanup.
 */
package activitiy;

import static activitiy.ActivityGameTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import com.cydazo.dicewars.beta.R;

import api_common.msg.GameSpeed;
import cfg.*;
import dialog.DialogSlowNetwork;
import standin.*;

// The game settings with the open games, the slow-network warning, and the start screen's Retry
@RunWith(RobolectricTestRunner.class)
public class ActivityGameSettingsTest {
	@After
	public void end() {
		// Reuses the match tests' cleanup, so a game left running by a failed assertion is aborted
		// and no last game is stored for the next test.
		new ActivityGameTest().end();
	}

	// A guest picks players and speed, lists the open games, joins one
	@Test
	public void theSettingsListTheOpenGamesAndOneIsJoined() throws Exception {
		// With no session, Play leads to the login screen, where the guest button is offered.
		Credentials.setSession(null);
		User.toTitle();
		Options.setPlayerCount(Device.app(), 2);
		Options.setGamespeed(Device.app(), GameSpeed.SPEED_FAST);
		User.tap(R.id.m_btnPlay);
		Device.waitFor(ActivityLogin.class, 5000);
		User.tap(R.id.m_btnGuest);
		Device.waitFor(ActivityGameSettings.class, 5000);
		// From the 2 players set above, Prev gives 5, and the assertion below expects exactly
		// that.
		User.tap(R.id.m_btnPlayerCountPrev);
		User.tap(R.id.m_btnGameSpeedNext);
		// Next from fast gives 15.0 sec, the same label shown below for the game created at normal
		// speed.
		assertEquals("5 players 15.0 sec", text(R.id.m_tvPlayerCount) + " " + text(R.id.m_tvGameSpeed));
		User.tap(R.id.m_btnRefresh);
		assertTrue(Device.runUntil(() -> text(R.id.m_tvResultMsg).equals("There are no open games."), 5000));
		// A game is created through a second connection to the game server, so a Refresh lists
		// exactly one row.
		String sGameId = otherPlayerCreates(4, GameSpeed.SPEED_NORMAL);
		User.tap(R.id.m_btnRefresh);
		assertTrue(Device.runUntil(() -> text(R.id.m_lvOpenGames).equals("4 players 15.0 sec"), 5000));
		tapFirstRow(Device.top().findViewById(R.id.m_lvOpenGames));
		// The join is confirmed by the game id stored as the last game, which must equal the
		// created one.
		Device.waitFor(ActivityGame.class, 30000);
		assertEquals(sGameId, LastGame.getGameId(Device.app()));
		leave();
	}

	@Test
	public void aSlowNetworkIsToldBeforePlaying() {
		Credentials.setSession(null);
		User.toTitle();
		// A connected mobile network of the EDGE type makes Play show the slow-network dialog
		// instead of going straight to login.
		shadowOf(Device.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true,
				NetworkInfo.State.CONNECTED));
		User.tap(R.id.m_btnPlay);
		assertTrue(ShadowDialog.getLatestDialog() instanceof DialogSlowNetwork);
		assertFalse("no answer at once", ShadowDialog.getLatestDialog().findViewById(R.id.m_btnYes).isShown());
		// The Yes button is hidden when the dialog opens, so the clock is run just over two
		// seconds before it can be tapped.
		Device.run(2100);
		// Ticking this box makes the second Play below go straight to login without the dialog.
		tapInDialog(R.id.m_cbDoNotShowAgainToday);
		tapInDialog(R.id.m_btnYes);
		Device.waitFor(ActivityLogin.class, 5000);
		Device.back();
		Device.waitFor(ActivityTitle.class, 5000);
		User.tap(R.id.m_btnPlay);
		Device.waitFor(ActivityLogin.class, 5000); // not asked again today
	}

	@Test
	public void withNoGameServerUpTheErrorOffersRetry() throws Exception {
		login();
		// This server is stopped before any use, so the cloud hands out a game server that never
		// answers.
		GameServer hDown = new GameServer(Servers.cloud());
		hDown.stop();
		Servers.cloud().setGameServer(hDown);
		try {
			User.toTitle();
			play();
			assertTrue(Device.runUntil(() -> Device.top().findViewById(R.id.m_btnRetry).isShown(), 30000));
			assertEquals("No game found.", text(R.id.m_tvResultMsg));
			// The shared server is put back before Retry so that the retried search finds a game.
			Servers.cloud().setGameServer(Servers.game());
			User.tap(R.id.m_btnRetry);
			Device.waitFor(ActivityGame.class, 30000);
			leave();
		} finally {
			// Restored even when an assertion fails, so later tests get a working game server.
			Servers.cloud().setGameServer(Servers.game());
		}
	}
}
