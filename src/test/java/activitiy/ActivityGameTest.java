/*
 * Robolectric tests of the match screen, and static helpers that the other activity tests reuse.
 * The helpers reach the running Game through GameHolder, read turns, owners and dice from its
 * Gamestate, and play by sending touch events at screen points computed from the map display
 * currently shown, whose private fields are read by reflection. Most tests log in, start or join a
 * game, wait until it runs and the screen is unlocked, act, then leave by Back and OK in the leave
 * dialog. The After method aborts any game still in GameHolder and clears the stored last game.
 */
package activitiy;

import static org.junit.Assert.*;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import com.cydazo.dicewars.beta.R;

import api_common.msg.*;
import cfg.*;
import game.*;
import game_display.*;
import gamestate.*;
import obvitia.*;
import server_api.impl.Request;
import server_api.transport.TcpProtobufTransport;
import standin.*;

// The match; leaving and continuing; a lost connection; the server's abort; the end, the result
@RunWith(RobolectricTestRunner.class)
public class ActivityGameTest {
	@After // a game that a failure left running ends (so the next can start); no last game stays
	public void end() {
		// GameHolder holds no game once a test has left; a game still held is aborted and the
		// holder emptied so the next test starts its own.
		if (game() != null) {
			game().onAbort();
			GameHolder.set(null);
		}
		LastGame.clearLastGame(Device.app());
	}

	@Test
	public void aNewGameIsPlayedOnTheMap() throws Exception {
		ActivityGame hGame = toRunningGame();
		// A two-player game has indices 0 and 1, so the bot is 1 minus the local player.
		int iMe = state().local_player, iBot = 1 - iMe;
		// Integer division truncates, so only owners from -1 to 1 pass; every country also needs
		// at least one die.
		assertTrue(state().map.countries.values().stream().allMatch(c -> c.getOwner() / 2 == 0 && c.getDiceCount() > 0));
		assertEquals("a landscape screen", game().getDimensions().getDisplayWidth(), hGame.findViewById(R.id.m_svGame).getWidth());
		Start.shot(hGame.getWindow().getDecorView(), "target/match.png");
		// while the game starts: chat, pause
		User.tap(R.id.m_btnOpenChat);
		((EditText) hGame.findViewById(R.id.m_etChat)).setText("hello all");
		User.tap(R.id.m_btnSendChat);
		assertTrue(Device.runUntil(() -> state().chat.lines.stream().anyMatch(l -> l.content.contains("hello all")), 3000));
		User.tap(R.id.m_btnCloseChat);
		assertFalse(hGame.findViewById(R.id.m_etChat).isShown());
		User.tap(R.id.m_btnPause);
		assertTrue(Device.runUntil(() -> hGame.findViewById(R.id.m_btnResume).isShown(), 3000));
		// The game stays paused just over a second before Resume is tapped.
		Device.run(1100);
		User.tap(R.id.m_btnResume);
		assertTrue(Device.runUntil(() -> hGame.findViewById(R.id.m_btnPause).isShown(), 3000));
		// the own turn: an attack (zooming in and out), end of turn and dice, the bot's turn
		assertTrue(Device.runUntil(ActivityGameTest::myTurn, 20000));
		int[] a = bestAttack();
		int iDice = country(a[0]).getDiceCount();
		assertTrue("the fight is over", attack(a[0], a[1]));
		// Either the defender held, so the bot still owns it, or it was taken and holds the
		// attacker's dice less one, e.g. 6 attacking leaves 5.
		assertTrue(country(a[1]).getOwner() == iBot || country(a[1]).getDiceCount() == iDice - 1);
		int iMyDice = dice(iMe), iBotDice = dice(iBot);
		User.tap(R.id.m_btnEndTurn);
		assertTrue(Device.runUntil(() -> state().getCurrentPlayer() == iBot, 5000));
		// Ending the turn hands play to the bot and adds dice to the local player's countries; the
		// bot's turn then adds to its own.
		assertTrue(dice(iMe) > iMyDice);
		assertTrue(Device.runUntil(ActivityGameTest::myTurn, 10000));
		assertTrue(dice(iBot) > iBotDice);
		leave();
	}

	@Test
	public void aLeftGameContinuesFromTheTitle() throws Exception {
		toRunningGame();
		String sGameId = LastGame.getGameId(Device.app());
		leave();
		User.tap(R.id.m_btnContinue);
		Device.waitFor(ActivityGame.class, 20000);
		assertEquals(sGameId, LastGame.getGameId(Device.app()));
		assertTrue("the game goes on", Device.runUntil(ActivityGameTest::myTurn, 20000));
		leave();
	}

	@Test
	public void aLostConnectionIsMadeAgainAndTheGameGoesOn() throws Exception {
		ActivityGame hGame = toRunningGame();
		// The broadcast index grows with each broadcast received, so a rise after the cut shows
		// the connection was made again.
		int iIndex = game().getBroadcastIndex();
		Servers.game().cut();
		assertTrue(Device.runUntil(() -> game().getBroadcastIndex() > iIndex && !hGame.isLocked(), 10000));
		// the return, after the disconnect if the server saw it first; nothing twice
		assertTrue(game().getBroadcastIndex() <= iIndex + 2);
		assertTrue("the game goes on", Device.runUntil(ActivityGameTest::myTurn, 20000));
		leave();
	}

	@Test
	public void aGameStopsDrawingWhenItsSurfaceGoesAndGoesOnWhenItComesBack() throws Exception {
		ActivityGame hGame = toRunningGame();
		SurfaceHolder hHolder = ((SurfaceView) hGame.findViewById(R.id.m_svGame)).getHolder();
		game().surfaceDestroyed(hHolder);
		// The private drawing thread is read by reflection; it must have ended once the surface is
		// gone.
		assertFalse("no drawing on a gone surface", ((Thread) ReflectionHelpers.getField(game(), "m_hGameThread")).isAlive());
		int iIndex = game().getBroadcastIndex();
		game().surfaceCreated(hHolder);
		assertTrue(Device.runUntil(() -> game().getBroadcastIndex() > iIndex && !hGame.isLocked(), 10000));
		assertTrue("the game goes on", Device.runUntil(ActivityGameTest::myTurn, 20000));
		leave();
	}

	@Test
	public void aGameAbortedByTheServerEndsOnTheTitle() throws Exception {
		login();
		// A separate server is used so that stopping it leaves the shared one running for other
		// tests.
		GameServer hServer = new GameServer(Servers.cloud());
		Servers.cloud().setGameServer(hServer);
		try {
			User.toTitle();
			play();
			Device.waitFor(ActivityGame.class, 30000);
			hServer.stop();
			Device.waitFor(ActivityTitle.class, 10000);
			assertEquals("The game was aborted.", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.m_tvToastBase)).getText() + "");
			// An aborted game is not offered for continuing.
			assertFalse("no Continue", Device.top().findViewById(R.id.m_btnContinue).isShown());
		} finally {
			Servers.cloud().setGameServer(Servers.game());
		}
	}

	// A joined two-player game is played until the bot has no country left; then Play again
	@Test
	public void theWinnerSeesTheResultAndPlaysAgain() throws Exception {
		login();
		User.toTitle();
		otherPlayerCreates(2, GameSpeed.SPEED_FAST);
		User.tap(R.id.m_btnPlay);
		User.tap(R.id.m_btnRefresh);
		tapFirstRow(Device.top().findViewById(R.id.m_lvOpenGames));
		Device.waitFor(ActivityGame.class, 30000);
		// A wall-clock limit of three minutes ends the loop even if the game never finishes.
		long lEnd = System.currentTimeMillis() + 180000;
		while (Device.top() instanceof ActivityGame && System.currentTimeMillis() < lEnd) {
			Device.runUntil(() -> myTurn() || !(Device.top() instanceof ActivityGame), 20000);
			// Attacks go on while it is still the local turn and some attack has a positive
			// margin; then the turn is ended.
			for (int[] a; myTurn() && (a = bestAttack()) != null;) {
				assertTrue(attack(a[0], a[1]));
			}
			if (myTurn()) {
				User.tap(R.id.m_btnEndTurn);
				Device.runUntil(() -> !myTurn(), 5000);
			}
		}
		ActivityGameResult hResult = Device.waitFor(ActivityGameResult.class, 10000);
		ListView hRows = hResult.findViewById(R.id.m_lvPosition);
		assertTrue(Device.runUntil(() -> hRows.getChildCount() == 2 && !hResult.isLocked(), 10000));
		// Rows read as position, nickname and points, in the order texts collects the shown texts.
		assertEquals("#1 " + Credentials.getNickname(hResult) + " 10 points", texts(hRows.getChildAt(0)));
		assertEquals("#2 Bot2 0 points", texts(hRows.getChildAt(1)));
		assertEquals("0 min", texts(hResult.findViewById(R.id.m_tvPlayingTimeTotal)));
		// Clicking the second row shows that player, the bot, in the player view.
		hRows.performItemClick(hRows.getChildAt(1), 1, 1);
		assertEquals("Bot2", texts(hResult.findViewById(R.id.m_hPlayerView).findViewById(R.id.m_tvNickname)));
		User.tap(R.id.m_btnPlayAgain);
		Device.waitFor(ActivityGame.class, 30000);
		leave();
	}

	// A signed-up user logs in (the session set as the login screen sets it)
	static void login() throws Exception {
		// The nanosecond clock modulo ten million gives a name of up to seven digits that differs
		// from call to call.
		ActivityLoginTest.logInAs("u" + System.nanoTime() % 10000000);
	}

	// From the title: Play, and Play for 2 players, fast
	static void play() {
		Options.setPlayerCount(Device.app(), 2);
		Options.setGamespeed(Device.app(), GameSpeed.SPEED_FAST);
		User.tap(R.id.m_btnPlay);
		// The settings screen has its own Play button under the same id, so a second tap starts
		// the search.
		User.tap(R.id.m_btnPlay); // in the settings
	}

	private static ActivityGame toRunningGame() throws Exception {
		login();
		User.toTitle();
		play();
		ActivityGame hGame = Device.waitFor(ActivityGame.class, 30000);
		// A game counts as running only in STATE_RUNNING and with the screen unlocked, since taps
		// are not handled while it is locked.
		assertTrue(Device.runUntil(() -> state().getGameState() == Gamestate.STATE_RUNNING && !hGame.isLocked(), 15000));
		return hGame;
	}

	// Another player creates a game
	static String otherPlayerCreates(int iPlayers, GameSpeed eSpeed) throws Exception {
		// A direct connection to the local game server, with a timeout of 5000, acts as the other
		// player; it is closed once the game id is read.
		TcpProtobufTransport hTransport = new TcpProtobufTransport("127.0.0.1", Servers.game().getPort(), 5000);
		String sId = new Request(hTransport).createGame(iPlayers, GameMode.MODE_GAME_CLASSIC, true, eSpeed, null).getGameId();
		hTransport.close();
		return sId;
	}

	static void tapFirstRow(ListView hList) {
		// Waits for exactly one shown row, so a stale or longer list fails instead of joining the
		// wrong game.
		assertTrue(Device.runUntil(() -> hList.isShown() && hList.getChildCount() == 1, 5000));
		hList.performItemClick(hList.getChildAt(0), 0, 0);
	}

	// Back, and OK in the leave dialog
	static void leave() {
		Device.back();
		tapInDialog(R.id.m_btnOk);
		Device.waitFor(ActivityTitle.class, 10000);
	}

	static void tapInDialog(int iId) {
		User.touch(ShadowDialog.getLatestDialog(), iId);
	}

	// The shown texts of a view, in order
	static String texts(View hView) {
		// A shown TextView gives its text, then each child's texts are appended with a space; trim
		// removes the leading space when the parent gave none, e.g. "#1", a name and "10 points"
		// give "#1 name 10 points".
		String s = hView instanceof TextView && hView.isShown() ? ((TextView) hView).getText() + "" : "";
		for (int i = 0; hView instanceof ViewGroup && i < ((ViewGroup) hView).getChildCount(); i++) {
			s = (s + " " + texts(((ViewGroup) hView).getChildAt(i))).trim();
		}
		return s;
	}

	static String text(int iId) { return texts(Device.top().findViewById(iId)); }
	static Game game() { return (Game) GameHolder.getCurrent(); }
	static Gamestate state() { return game().getState(); }
	static Country country(int iId) { return state().map.countries.get(iId); }

	static int dice(int iPlayer) {
		return state().map.countries.values().stream().filter(c -> c.getOwner() == iPlayer).mapToInt(Country::getDiceCount).sum();
	}

	static boolean myTurn() {
		// The local turn needs the local player current, the screen unlocked and End Turn enabled,
		// so actions are not sent during animations or locks.
		return game() != null && state().getCurrentPlayer() == state().local_player && !((BaseActivity) Device.top()).isLocked()
				&& Device.top().findViewById(R.id.m_btnEndTurn).isEnabled();
	}

	// The attack with the most dice over the defender's (8 against 8 too), or null
	static int[] bestAttack() {
		int[] arrBest = null;
		int iBest = 0;
		for (Country c : state().map.countries.values()) {
			for (int n : c.neighbours) {
				// Attacker dice minus defender dice, plus one when the attacker has 8, so 5
				// against 3 gives 2, 8 against 8 gives 1, and 4 against 4 gives 0.
				int iMargin = c.getDiceCount() - country(n).getDiceCount() + (c.getDiceCount() == 8 ? 1 : 0);
				// Only local countries against foreign neighbours count; a margin must beat the
				// best so far, so ties keep the first found and a zero margin never returns.
				if (c.getOwner() == state().local_player && country(n).getOwner() != c.getOwner() && iMargin > iBest) {
					arrBest = new int[] { c.id, n };
					iBest = iMargin;
				}
			}
		}
		return arrBest;
	}

	// The map on screen (overview or zoomed), from the game's map surface
	static MapDisplay display() {
		// The map is surface 0 of the render controller; its display array is indexed by the
		// current display index.
		SurfaceBase hMap = ReflectionHelpers.<RenderController>getField(game(), "m_hRenderController").getSurface(0);
		return ReflectionHelpers.<MapDisplay[]>getField(hMap, "m_arrDisplays")[ReflectionHelpers.<Integer>getField(hMap, "m_iCurrentDisplay")];
	}

	static boolean zoomed() { return display() instanceof MapDisplayZoomed; }

	// Where a country shows: its dice's field on the map on screen
	static Point onScreen(int iCountry) {
		MapGeometry hGeometry = display().getGeometry();
		// The dice field is converted to pixels by the geometry, and the display offset is rounded
		// to whole pixels; x also adds the game's portrait width.
		return new Point(hGeometry.getFieldDstX(country(iCountry).dice_placement_x) + Math.round(hGeometry.getDisplayXOffset())
				+ game().getDimensions().getPortraitWidth(), hGeometry.getFieldDstY(country(iCountry).dice_placement_y)
						+ Math.round(hGeometry.getDisplayYOffset()));
	}

	// A finger touches and lifts; twice quickly is a double tap
	static void tapMap(Point hPoint, int iTimes) {
		for (int i = 0; i < iTimes; i++) {
			// Each tap starts 100 ms after the last, with down and up 20 ms apart, so two taps
			// fall close enough to count as a double tap.
			long lDown = SystemClock.uptimeMillis() + 100 * i;
			Device.top().dispatchTouchEvent(MotionEvent.obtain(lDown, lDown, MotionEvent.ACTION_DOWN, hPoint.x, hPoint.y, 0));
			Device.top().dispatchTouchEvent(MotionEvent.obtain(lDown, lDown + 20, MotionEvent.ACTION_UP, hPoint.x, hPoint.y, 0));
		}
		// Running the clock 400 ms lets the taps be handled before the caller reads the state.
		Device.run(400);
	}

	// Overview, double tap between the countries to zoom, a tap on each; true when the fight is over
	static boolean attack(int iFrom, int iTo) {
		// Zooming out first means the double tap always starts from the overview and zooms in at
		// the midpoint of the two countries.
		if (zoomed()) {
			User.tap(R.id.m_btnZoom);
			Device.run(300);
		}
		Point hFrom = onScreen(iFrom), hTo = onScreen(iTo);
		tapMap(new Point((hFrom.x + hTo.x) / 2, (hFrom.y + hTo.y) / 2), 2);
		tapMap(onScreen(iFrom), 1);
		// The first single tap must select the attacker before the defender is tapped.
		assertTrue("selected", country(iFrom).isHighlighted());
		tapMap(onScreen(iTo), 1);
		// The attacking country is left with one die whether it wins or loses, so that marks the
		// end of the fight.
		return Device.runUntil(() -> country(iFrom).getDiceCount() == 1, 5000);
	}
}
