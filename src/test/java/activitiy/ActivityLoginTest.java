/*
 * Drives the login, guest, logout, sign-up and reset-password flows on a Robolectric device,
 * reaching the login screen from the title's settings panel and typing into it through User. Each
 * test checks either the nickname shown on the title or the text of the progress view, read
 * through says. Accounts are registered directly with CloudHttpApi, so a test starts from a known
 * account without going through sign-up. The static helpers account, loggedIn, toLogin, login and
 * says are shared with the other screen tests. loggedOut runs before and after every test because
 * Credentials and Options keep their values between tests.
 */
package activitiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import com.cydazo.dicewars.beta.R;

import api_common.helper.MD5Generator;
import api_common.msg.OSType;
import cfg.Credentials;
import cfg.Options;
import cloud_api.impl.CloudHttpApi;
import standin.Device;
import standin.Servers;

// Log in, play as guest, log out, sign up and reset the password, from the title screen
@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {
	// Logged out, no password saved: the app's static state outlives a test
	@Before
	@After
	public void loggedOut() {
		// All three values are reset, so a test that fails midway cannot leave the next one logged
		// in or logging in by itself.
		Credentials.setSession(null);
		Credentials.setGuest(false);
		Options.setSavePasswordEnabled(Device.app(), false);
	}

	@Test
	public void aLoginShowsTheNicknameAndASavedPasswordLogsInAtTheNextStart() throws Exception {
		account("accLogin", "secret1");
		toLogin();
		// Ticking the box before the login stores the password, which is what lets the second
		// title start log in with no session in memory.
		User.tap(R.id.m_cbSavePassword);
		login("accLogin", "secret1");
		assertEquals("accLogin", User.text(R.id.m_tvNickname));

		Credentials.setSession(null); // the next start: the session lived in memory only
		// The title has to log in again from the saved nickname and password; had the login rested
		// only on the session, these assertions would fail.
		User.toTitle();
		assertTrue(Credentials.isLoggedIn(Device.app()));
		assertEquals("accLogin", User.text(R.id.m_tvNickname));
	}

	@Test
	public void aGuestPlaysWithoutAnAccount() {
		User.toTitle();
		// On Wi-Fi, so Play asks nothing about a slow network
		shadowOf(Device.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo
				.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// With nobody logged in, Play leads to the login screen, where the guest button goes
		// straight on to the game settings.
		User.tap(R.id.m_btnPlay);
		Device.waitFor(ActivityLogin.class, 5000);
		User.tap(R.id.m_btnGuest);
		Device.waitFor(ActivityGameSettings.class, 5000);
		// Playing as a guest sets the guest flag but does not count as logged in.
		assertTrue(Credentials.isGuest());
		assertFalse(Credentials.isLoggedIn(Device.app()));
	}

	@Test
	public void aLogoutShowsTheLoggedOutTitle() throws Exception {
		final String sSession = loggedIn("accOut");
		assertEquals("accOut", User.text(R.id.m_tvNickname));
		// The same settings button logs out here, while in the logged-out state it opens the login
		// screen.
		User.settings(R.id.m_btnLoginLogout);
		assertTrue(Device.runUntil(() -> !Device.top().findViewById(R.id.m_tvNickname).isShown(), 5000));
		assertFalse(Credentials.isLoggedIn(Device.app()));
		// The cloud also forgets the session: nicknameOf turns null. It is polled rather than
		// checked once, so the test waits until the server has seen the logout.
		assertTrue(Device.runUntil(() -> Servers.cloud().nicknameOf(sSession) == null, 5000));
	}

	@Test
	public void aNewAccountCanLogIn() {
		toLogin();
		User.touch(R.id.m_linkSignUp);
		Device.waitFor(ActivitySignUp.class, 5000);
		User.type(R.id.m_etNickname, "accNew");
		User.type(R.id.m_etPassword, "secret1");
		User.type(R.id.m_etConfirmPassword, "secret1");
		User.type(R.id.m_etEmail, "accNew@mail.example");
		User.tap(R.id.m_btnSignUp);
		// says waits for the exact success text, so the check holds however fast or slow the reply
		// is.
		says(R.string.sign_up_progress_success);
		// Back from sign-up returns to the login screen it was opened from.
		Device.back();
		Device.waitFor(ActivityLogin.class, 5000);
		login("accNew", "secret1");
		assertEquals("accNew", User.text(R.id.m_tvNickname));
	}

	@Test
	public void aPasswordIsResetByNicknameOrEmail() throws Exception {
		account("accReset", "secret1");
		toLogin();
		User.touch(R.id.m_linkResetPassword);
		Device.waitFor(ActivityResetPassword.class, 5000);
		User.type(R.id.m_etNickname, "accReset");
		User.tap(R.id.m_btnResetPassword);
		says(R.string.reset_password_progress_success);
		// The nickname is cleared first, so the second request goes by e-mail alone.
		User.type(R.id.m_etNickname, "");
		User.type(R.id.m_etEmail, "accReset@mail.example");
		User.tap(R.id.m_btnResetPassword);
		says(R.string.reset_password_progress_success);
	}

	@Test
	public void signUpAndResetRefuseWhatTheyCannotTake() throws Exception {
		account("accTaken", "secret1");
		toLogin();
		User.touch(R.id.m_linkSignUp);
		Device.waitFor(ActivitySignUp.class, 5000);
		User.type(R.id.m_etNickname, "accTaken");
		User.type(R.id.m_etPassword, "secret1");
		// The confirmation differs on purpose: the mismatch is reported first even though the
		// nickname is also taken.
		User.type(R.id.m_etConfirmPassword, "secret2");
		User.type(R.id.m_etEmail, "accFree@mail.example");
		User.tap(R.id.m_btnSignUp);
		says(R.string.sign_up_progress_error_password_not_equal);
		User.type(R.id.m_etConfirmPassword, "secret1");
		User.tap(R.id.m_btnSignUp);
		says(R.string.sign_up_progress_error_nick_in_use);
		// A free nickname, but the e-mail account() gave accTaken, so the refusal now comes from
		// the cloud.
		User.type(R.id.m_etNickname, "accFree");
		User.type(R.id.m_etEmail, "accTaken@mail.example");
		User.tap(R.id.m_btnSignUp);
		says(R.string.error_cloud_email_in_use);

		Device.back();
		User.touch(R.id.m_linkResetPassword);
		Device.waitFor(ActivityResetPassword.class, 5000);
		User.tap(R.id.m_btnResetPassword); // neither nickname nor e-mail
		says(R.string.reset_password_progress_error_bad_nickname_or_email);
	}

	// helpers for these tests

	static void account(final String sNickname, final String sPassword) throws Exception {
		// Boots the device, then registers with the MD5 hash of the password and the e-mail
		// <nickname>@mail.example, which the reset and e-mail tests rely on.
		Device.boot();
		new CloudHttpApi().user.register(sNickname, MD5Generator.getMD5Hash(sPassword), sNickname + "@mail.example",
				OSType.OS_ANDROID, "de");
	}

	// A signed-up user logged in, as after a login
	static void logInAs(final String sNickname) throws Exception {
		// The password is always secret1, which is why tests that use loggedIn type secret1 as the
		// old password.
		account(sNickname, "secret1");
		Credentials.setGuest(false);
		Credentials.setNickname(Device.app(), sNickname);
		// The session comes from a real cloud login, and the nickname and guest flag are set as a
		// login through the screen would leave them.
		Credentials.setSession(new CloudHttpApi().user.login(sNickname, MD5Generator.getMD5Hash("secret1")).getSession());
	}

	// A title screen with the user logged in, as after a login; gives the session
	static String loggedIn(final String sNickname) throws Exception {
		logInAs(sNickname);
		User.toTitle();
		// Returned so a test can later ask the cloud about this same session.
		return Credentials.getSession();
	}

	static void toLogin() {
		User.toTitle();
		// While logged out, the login/logout button in the settings panel opens the login screen.
		User.settings(R.id.m_btnLoginLogout);
		Device.waitFor(ActivityLogin.class, 5000);
	}

	static void login(final String sNickname, final String sPassword) {
		// The typing and tapping are shared with TitleMenuTest.logIn, which only waits for the
		// login screen to leave the top; this then waits up to 10 s for the title itself.
		TitleMenuTest.logIn(sNickname, sPassword);
		Device.waitFor(ActivityTitle.class, 10000);
	}

	// Waits for the screen's progress view to show the message
	static void says(final int iMessage) {
		// Looked up once: the screen stays on top while the lambda polls this view's text.
		final TextView hMessage = Device.top().findViewById(R.id.m_tvResultMsg);
		// The poll compares against the resolved string; the assertEquals after it repeats the
		// check, so a timeout reports the expected and the actual text instead of a bare false.
		assertTrue(Device.runUntil(() -> Device.top().getString(iMessage).equals(hMessage.getText().toString()), 10000));
		assertEquals(Device.top().getString(iMessage), User.text(R.id.m_tvResultMsg));
	}
}
