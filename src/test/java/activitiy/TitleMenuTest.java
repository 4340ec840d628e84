/*
 * Drives the title's other screens through their UI on a Robolectric device: the avatar editor,
 * achievements from a won game, the ranking, the options, the manual and info, and the dialog
 * shown on back. Tests reach each screen from the title's settings panel, logging in on the way
 * through logIn when the screen asks for it. State is read back from the screen, from the cloud
 * via Servers.cloud() and CloudHttpApi, or from SharedPreferences. The small helpers view, text,
 * list, pick and shows act on whatever activity is on top, so each belongs after the matching
 * waitFor. defaults resets the login state and the options these tests change, before and after
 * each test.
 */
package activitiy;

import static activitiy.ActivityLoginTest.account;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static standin.Device.app;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL;

import com.cydazo.dicewars.beta.R;

import achievements.AchievementChecker;
import api_common.helper.MD5Generator;
import api_common.msg.GameSpeed;
import api_common.msg.OSType;
import api_common.portrait.AchievementElement;
import cfg.Credentials;
import cfg.LastGame;
import cfg.Options;
import cloud_api.impl.CloudHttpApi;
import dialog.DialogBestUsers;
import dialog.DialogNewAchievement;
import dialog.DialogSpeechBubble;
import helper.IGameResultLocal;
import image_provider.PortraitProvider;
import standin.Device;
import standin.Servers;

// What the title screen offers besides playing: avatar editor and achievements, ranking, options, info,
// manual, and leaving with the back key
@RunWith(RobolectricTestRunner.class)
public class TitleMenuTest {
	/**
	 * Portrait strings as the cloud stores them; GLASSES differs from DEFAULT only in the third
	 * field, 0 instead of -1.
	 */
	static final String DEFAULT = "11|12|-1|7|10|7|5", GLASSES = "11|12|0|7|10|7|5";
	// A 2-player game won in less than one / two minutes
	static final String ONE_MINUTE = "4166c3ea-1367-47af-9150-cd88e1bc56f0", TWO_MINUTES = "b06ba7d0-5715-4544-bd90-f9524b073177";

	@Before
	@After
	public void defaults() {
		Credentials.setSession(null);
		Credentials.setGuest(false);
		Options.setSavePasswordEnabled(app(), false);
		Options.setSoundEnabled(app(), true);
		Options.setTutorialEnabled(app(), true);
		Options.setColor(app(), 0);
		// Colour 0 and three chat lines are also what the options test expects to find before it
		// makes its changes.
		Options.setChatLineCount(app(), 3);
	}

	@Test
	public void aSavedPortraitReachesTheProfileAndShowsOnTheNextVisit() throws Exception {
		account("h8ava", "secret1");
		Servers.cloud().addPoints("h8ava", 1000); // level 2
		User.toTitle();
		// The title has no session, so open logs in on the way.
		open("h8ava");
		// The editor opens on the glasses type.
		assertEquals(app().getString(R.string.portrait_label_glasses), text(view(R.id.m_tvPortraitType)));
		pick(1); // level 5: locked
		// Picking a locked row leaves the preview on the default portrait.
		assertTrue(shows(DEFAULT));
		pick(0);
		assertTrue(shows(GLASSES));
		User.tap(R.id.m_btnNextPortraitType); // eyes
		User.tap(R.id.m_btnNextPortraitType); // hair
		User.tap(R.id.m_btnClearPortraitType);
		// Clearing the hair puts -1 in the fourth field while the glasses keep their 0.
		assertTrue(shows("11|12|0|-1|10|7|5"));
		User.tap(R.id.m_btnResetPortrait);
		// Reset drops both unsaved changes.
		assertTrue(shows(DEFAULT));
		User.tap(R.id.m_btnPrevPortraitType);
		User.tap(R.id.m_btnPrevPortraitType); // glasses
		pick(0);
		User.tap(R.id.m_btnSavePortrait);
		// The save/reset buttons show again once the save is done, so the cloud is read only after
		// that.
		until(() -> view(R.id.m_vgSaveResetPortrait).isShown());
		assertEquals(GLASSES, Servers.cloud().userData("h8ava").getPortrait());
		Device.back();
		// Reopening after back makes the editor load the portrait again.
		open("h8ava");
		assertTrue(shows(GLASSES));
	}

	@Test
	public void aSessionEndedElsewhereFailsTheSaveWithRetryAndClosesTheNextVisit() throws Exception {
		account("h8stale", "secret1");
		User.toTitle();
		open("h8stale");
		// A second login for the same account leaves the editor with a session that no longer
		// counts, so the save fails.
		new CloudHttpApi().user.login("h8stale", MD5Generator.getMD5Hash("secret1")); // on another phone
		pick(0);
		User.tap(R.id.m_btnSavePortrait);
		// The retry button shows instead, and the cloud still has DEFAULT.
		until(() -> view(R.id.m_btnRetryUpdatePortrait).isShown());
		assertEquals(DEFAULT, Servers.cloud().userData("h8stale").getPortrait());
		Device.back();
		User.settings(R.id.m_btnAvatar);
		// Reopening the editor with that session drops it and leaves the title on top.
		until(() -> Device.top() instanceof ActivityTitle && Credentials.getSession() == null);
	}

	@Test
	public void achievementsOfAWonGameReachTheCloudTheTitleAndTheAvatarEditor() throws Exception {
		account("h8ach", "secret1");
		// A saved password, so the start after the boot below logs in by itself.
		Options.setSavePasswordEnabled(app(), true);
		Credentials.setNickname(app(), "h8ach");
		Credentials.setPasswort(app(), MD5Generator.getMD5Hash("secret1"));
		User.toTitle(); // logs in by itself
		// The result screen checks a game won in 50 s; the app is closed before it tells the cloud
		AchievementChecker.check(Device.top(), won(50000));
		// The boot ends the running app; with no session the next start logs in again, and the
		// new-achievement dialog appears once the cloud has the unlocks.
		Device.boot();
		Credentials.setSession(null);
		User.start();
		until(() -> ShadowDialog.getLatestDialog() instanceof DialogNewAchievement);
		final List<String> arrCloud = new CloudHttpApi().achievement.get("h8ach");
		assertTrue(arrCloud.containsAll(List.of(ONE_MINUTE, TWO_MINUTES)));
		// The dialog text is formatted with the number of achievements the cloud holds.
		assertEquals(app().getString(R.string.new_achievement_text, arrCloud.size()),
				text(ShadowDialog.getLatestDialog().findViewById(R.id.m_tvNewAchievement)));
		User.touch(ShadowDialog.getLatestDialog(), R.id.m_btnCancel);
		// Their parts are unlocked; new ones are red and listed last, after those still locked
		open("h8ach");
		User.tap(R.id.m_btnPrevPortraitType);
		// The last three rows: one still locked, then the two new unlocks in the order ONE_MINUTE,
		// TWO_MINUTES.
		final int iLast = list().getCount() - 1;
		assertTrue(((AchievementElement) list().getItemAtPosition(iLast - 2)).isLocked());
		assertEquals(ONE_MINUTE, ((AchievementElement) list().getItemAtPosition(iLast - 1)).getUnlockKey());
		assertEquals(TWO_MINUTES, ((AchievementElement) list().getItemAtPosition(iLast)).getUnlockKey());
		// 0xFFFF0000 is opaque red as an ARGB int.
		assertEquals(0xFFFF0000, color(iLast));
		pick(iLast);
		// Picking the last unlocked row puts 23 into the third field.
		assertTrue(shows("11|12|23|7|10|7|5"));
	}

	@Test
	public void fastWinsCountStrictlyBelowOneAndTwoMinutes() {
		String sStates = "";
		// A session is set for the checks and cleared again after the loop.
		Credentials.setSession("session");
		for (final int iMillis : new int[] { 59999, 60000, 119999, 120000 }) {
			// A fresh nickname for each time, so unlocks from an earlier pass do not carry over.
			Credentials.setNickname(app(), "h8r" + iMillis); // nothing unlocked yet
			AchievementChecker.check(app(), won(iMillis));
			for (final String sKey : new String[] { ONE_MINUTE, TWO_MINUTES }) {
				// The unlocks are read from the SharedPreferences file named after the nickname: 1
				// is unlocked, 0 is the default.
				sStates += app().getSharedPreferences("h8r" + iMillis, 0).getInt(sKey, 0);
			}
		}
		Credentials.setSession(null);
		// 59999 ms unlocks both ("11"), 60000 and 119999 only the two-minute one ("01"), and
		// 120000 neither ("00").
		assertEquals("11" + "01" + "01" + "00", sStates);
	}

	@Test
	public void theRankingShowsTheBestTheOwnAndTheTopTenPerPeriodAndOpensCards() throws Exception {
		for (final String sNickname : new String[] { "h8best", "h8tie1", "h8tie2", "h8fan" }) {
			account(sNickname, "secret1");
		}
		// h8best leads, the two ties share second place, and h8fan has no points.
		Servers.cloud().addPoints("h8best", 900000);
		Servers.cloud().addPoints("h8tie1", 800000);
		Servers.cloud().addPoints("h8tie2", 800000);
		final CloudHttpApi hApi = new CloudHttpApi();
		// Sets the signature "Top dog" that the speech bubble shows at the end.
		hApi.user.updateData("h8best", hApi.user.login("h8best", MD5Generator.getMD5Hash("secret1")).getSession(),
				"Top dog", OSType.OS_ANDROID, "de");
		User.toTitle();
		User.settings(R.id.m_btnRanking);
		period(R.string.ranking_best_day);
		assertEquals("#1 h8best #2 h8tie1 #2 h8tie2", row(0) + " " + row(1) + " " + row(2)); // equal points, equal rank
		// While logged out, the own-player card shows the not-logged-in text, and tapping it opens
		// the login.
		assertEquals(app().getString(R.string.ranking_label_state_not_logged_in),
				text(view(R.id.m_hLocalPlayerView).findViewById(R.id.m_tvNoData)));
		User.tap(R.id.m_hLocalPlayerView);
		logIn("h8fan", "secret1");
		period(R.string.ranking_best_day);
		assertEquals("h8best", text(view(R.id.m_hBestPlayerView).findViewById(R.id.m_tvNickname)));
		assertEquals("h8fan", text(view(R.id.m_hLocalPlayerView).findViewById(R.id.m_tvNickname)));
		// Next moves from the day to the month ranking, and prev comes back to the day.
		User.tap(R.id.m_btnNextRankingType);
		period(R.string.ranking_best_month);
		User.tap(R.id.m_btnPrevRankingType);
		period(R.string.ranking_best_day);
		((ListView) view(R.id.m_lvTopUsers)).performItemClick(User.row((ListView) view(R.id.m_lvTopUsers), 0), 0, 0);
		// Clicking the first top row opens the card of that player.
		final Dialog hCard = ShadowDialog.getLatestDialog();
		assertTrue(hCard instanceof DialogBestUsers && hCard.isShowing());
		assertEquals("h8best", text(hCard.findViewById(R.id.m_tvNickname)));
		// Touching the card's content opens a speech bubble with the signature.
		User.touch(hCard, R.id.m_vgContent);
		final Dialog hBubble = ShadowDialog.getLatestDialog();
		assertTrue(hBubble instanceof DialogSpeechBubble && hBubble.isShowing());
		assertEquals("Top dog", text(hBubble.findViewById(R.id.m_tvSignature)));
	}

	@Test
	public void soundTutorialColourAndChatLinesAreKeptForTheNextStartAndAColourDropsTheLastGame() {
		// A stored last game makes Continue show; picking a colour later drops it.
		LastGame.setServerIp(app(), "127.0.0.1");
		LastGame.setServerPort(app(), 1111);
		LastGame.setGameId(app(), "game");
		LastGame.setGamePlayerId(app(), 0);
		LastGame.setMapId(app(), "map");
		LastGame.setGuestGame(app(), false);
		assertTrue(User.toTitle().findViewById(R.id.m_btnContinue).isShown());
		User.settings(R.id.m_btnOptions);
		User.tap(R.id.m_cbEnableSound);
		User.tap(R.id.m_cbEnableTutorial);
		// Cancel keeps colour 0, three chat lines and the last game.
		dialog(R.id.m_btnSelectColor, R.id.m_btnColor3, R.id.m_btnCancel);
		dialog(R.id.m_btnSelectChatLine, R.id.m_btnChatLine1, R.id.m_btnCancel);
		assertEquals("0 3 true", Options.getColorIndex(app()) + " " + Options.getChatLineCount(app()) + " "
				+ LastGame.hasLastGame(app()));
		dialog(R.id.m_btnSelectColor, R.id.m_btnColor3, R.id.m_btnSelect); // the third colour
		dialog(R.id.m_btnSelectChatLine, R.id.m_btnChatLine1, R.id.m_btnSelect);
		final SharedPreferences hPref = app().getSharedPreferences("options", 0); // what the next start reads
		// Sound and tutorial were toggled off from true, the third colour is index 2, and the
		// first chat-line button means one line.
		assertEquals("false false 2 1", hPref.getBoolean("PREF_KEY_OPTIONS_SOUND_ENABLED", true) + " "
				+ hPref.getBoolean("PREF_KEY_OPTIONS_TUTORIAL_ENABLED", true) + " "
				+ hPref.getInt("PREF_KEY_OPTIONS_COLOR_INDEX", 0) + " " + hPref.getInt("PREF_KEY_OPTIONS_CHAT_LINE_COUNT", 3));
		Device.back();
		// Back on the title, Continue is gone because the colour change dropped the last game.
		assertFalse(Device.waitFor(ActivityTitle.class, 10000).findViewById(R.id.m_btnContinue).isShown());
	}

	@Test
	public void theManualAndTheInfoShowTheirTexts() {
		User.toTitle();
		User.tap(R.id.m_btnManual);
		Device.waitFor(ActivityManual.class, 10000);
		// The manual is loaded with a base URL; the info's licence is loaded without one.
		final LoadDataWithBaseURL hLoad = shadowOf((WebView) view(R.id.m_wvManual)).getLastLoadDataWithBaseURL();
		assertEquals("http://manual-host.example/", hLoad.baseUrl);
		assertTrue(hLoad.data.contains("How to play"));
		Device.back();
		User.settings(R.id.m_btnInfo);
		Device.waitFor(ActivityInfo.class, 10000);
		assertTrue(view(R.id.m_svCredits).isShown());
		// The licence button swaps the credits for the licence text, and the credits button swaps
		// them back.
		User.tap(R.id.m_btnEula);
		assertFalse(view(R.id.m_svCredits).isShown());
		assertTrue(shadowOf((WebView) view(R.id.m_wvEula)).getLastLoadData().data.contains("Licence agreement"));
		User.tap(R.id.m_btnCredits);
		assertTrue(view(R.id.m_svCredits).isShown());
	}

	@Test
	public void backOnTheTitleAsksToLeaveStayOrRateAndARatedAppLeavesAtOnce() {
		User.toTitle();
		Device.back();
		User.dialogButton(DialogInterface.BUTTON_NEGATIVE); // stay
		assertTrue(Device.top() instanceof ActivityTitle);
		Device.back();
		User.dialogButton(DialogInterface.BUTTON_POSITIVE); // leave
		assertNull(Device.top());
		// After leaving, toTitle starts the app anew.
		User.toTitle();
		Device.back();
		User.dialogButton(DialogInterface.BUTTON_NEUTRAL); // rate
		assertNull(Device.top());
		// Rating leaves the app and sends out a market intent carrying the app's package name.
		assertEquals("market://details?id=" + app().getPackageName(), Device.OUTSIDE.get(0).getDataString());
		User.toTitle();
		// Once the app is rated, back leaves at once without the dialog.
		Device.back();
		assertNull(Device.top());
	}

	// The local record of a 2-player game won in iMillis, as the game screen hands it to the result screen
	static IGameResultLocal won(final int iMillis) {
		// A dynamic Proxy answers each IGameResultLocal method by name; any other method returns
		// false if it is declared boolean and 0 otherwise.
		return (IGameResultLocal) Proxy.newProxyInstance(IGameResultLocal.class.getClassLoader(),
				new Class<?>[] { IGameResultLocal.class }, (hProxy, hMethod, arrArg) -> switch (hMethod.getName()) {
				case "isValidVictory" -> true;
				case "getPlayerCount" -> 2;
				case "getPlayTimePlayerInMSec", "getPlayTimeTotalInMSec" -> iMillis;
				case "getRoundCount" -> 20;
				case "getGameSpeed" -> GameSpeed.SPEED_NORMAL;
				default -> hMethod.getReturnType() == boolean.class ? (Object) false : (Object) 0;
				});
	}

	// Opens the avatar editor from the title's settings panel, logging in on the way if needed
	static void open(final String sNickname) {
		Device.waitFor(ActivityTitle.class, 10000);
		User.settings(R.id.m_btnAvatar);
		// With no session the avatar button opens the login first, and a successful login goes on
		// to the editor.
		if (Device.top() instanceof ActivityLogin) {
			logIn(sNickname, "secret1");
		}
		Device.waitFor(ActivityPortrait.class, 10000);
		// The editor counts as loaded once the save/reset group shows.
		until(() -> view(R.id.m_vgSaveResetPortrait).isShown());
	}

	static ListView list() {
		return (ListView) view(R.id.m_lvPortrait);
	}

	static void pick(final int iRow) {
		// The row view comes from User.row; the 100 ms run lets the click reach the preview before
		// it is checked.
		list().performItemClick(User.row(list(), iRow), iRow, iRow);
		Device.run(100);
	}

	static int color(final int iRow) {
		// Reads the text colour of a row's description, which marks new unlocks in red.
		return ((TextView) User.row(list(), iRow).findViewById(R.id.m_tvPortraitDesc))
				.getCurrentTextColor();
	}

	static boolean shows(final String sPortrait) {
		// Compares the preview pixel by pixel with what PortraitProvider draws for the string;
		// sameAs is false if size or config differ.
		return ((BitmapDrawable) ((ImageView) view(R.id.m_ivPortraitPreview)).getDrawable()).getBitmap()
				.sameAs(new PortraitProvider().get(sPortrait, app()));
	}

	// Waits until the period's ranking is in: the best player's card names the period, the list is filled
	private static void period(final int iBestText) {
		Device.waitFor(ActivityRanking.class, 10000);
		// A first row starting with "--" counts as not yet filled.
		until(() -> app().getString(iBestText).equals(text(view(R.id.m_hBestPlayerView)
				.findViewById(R.id.m_tvRankingType))) && !row(0).startsWith("--"));
	}

	private static String row(final int iRow) {
		final ListView hList = (ListView) view(R.id.m_lvTopUsers);
		final View hView = User.row(hList, iRow);
		// Position and nickname, e.g. "#1 h8best".
		return text(hView.findViewById(R.id.m_tvRankingPosition)) + " " + text(hView.findViewById(R.id.m_tvRankingNickname));
	}

	// Opens an options dialog, taps a choice and the button that closes it
	private static void dialog(final int iButton, final int iChoice, final int iClose) {
		Device.waitFor(ActivityOptions.class, 10000);
		User.tap(iButton);
		final Dialog hDialog = ShadowDialog.getLatestDialog();
		// The choice is clicked first, then the close button; the 100 ms run lets the dialog
		// dismiss before it is checked.
		hDialog.findViewById(iChoice).performClick();
		hDialog.findViewById(iClose).performClick();
		Device.run(100);
		assertFalse(hDialog.isShowing());
	}

	// Logs in on the login screen on top, which closes on success
	static void logIn(final String sNickname, final String sPassword) {
		final Activity hLogin = Device.waitFor(ActivityLogin.class, 10000);
		User.type(R.id.m_etNickname, sNickname);
		User.type(R.id.m_etPassword, sPassword);
		User.tap(R.id.m_btnLogin);
		// Waits only until another activity is on top; the caller checks what comes next.
		until(() -> Device.top() != hLogin);
	}

	static View view(final int iId) {
		return Device.top().findViewById(iId);
	}

	static String text(final View hView) {
		return ((TextView) hView).getText().toString();
	}

	static void until(final BooleanSupplier hCondition) {
		// Fails the test if the condition is still false after 10 s.
		assertTrue(Device.runUntil(hCondition, 10000));
	}
}
