/*
 * Tests the profile screen and the change-email and change-password screens it links to, each
 * reached from the title's settings panel after ActivityLoginTest.loggedIn has logged a fresh
 * account in. Every change is confirmed through the progress message via says, then checked again
 * by leaving and reopening the screen, so the value must come back on a new screen and not just
 * stay in the form. The last test makes the cloud unreachable by pointing the http.proxyPort
 * system property at a port that has just been closed. The profile helper waits, through loaded,
 * for the progress view to hide before any field is read.
 */
package activitiy;

import static activitiy.ActivityLoginTest.account;
import static activitiy.ActivityLoginTest.loggedIn;
import static activitiy.ActivityLoginTest.login;
import static activitiy.ActivityLoginTest.says;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.cydazo.dicewars.beta.R;

import cfg.Credentials;
import standin.Device;

// The profile from the settings panel: signature, country, e-mail and password
@RunWith(RobolectricTestRunner.class)
public class ActivityProfileTest {
	@Before
	@After
	public void loggedOut() {
		// Shares the login tests' reset, so both classes start and end logged out.
		new ActivityLoginTest().loggedOut();
	}

	@Test
	public void theProfileKeepsAChangedSignatureAndCountry() throws Exception {
		loggedIn("accProf");
		profile();
		// account() registers with the country code "de", which the profile shows as Germany.
		assertEquals("Germany", User.text(R.id.m_tvCountry));
		User.type(R.id.m_etSignature, "Hello there");
		User.tap(R.id.m_hSelectCountry);
		final ListView hList = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
		// Walks the country dialog's adapter until an entry reads France, so the test does not
		// depend on the list order.
		int i = 0;
		while (!"France".equals(hList.getAdapter().getItem(i))) {
			i++;
		}
		// performItemClick needs the row view, its position and an id; the position doubles as the
		// id.
		hList.performItemClick(hList.getAdapter().getView(i, null, hList), i, i);
		// Gives the device 100 ms to handle the click before the country label is read back.
		Device.run(100);
		assertEquals("France", User.text(R.id.m_tvCountry));
		User.tap(R.id.m_btnSave);
		says(R.string.profile_progress_success_save);

		// Leaving and reopening shows what the profile loads on a fresh start, not what the edited
		// form still holds.
		Device.back();
		profile();
		assertEquals("Hello there", User.text(R.id.m_etSignature));
		assertEquals("France", User.text(R.id.m_tvCountry));
	}

	@Test
	public void aChangedEmailShowsInTheProfile() throws Exception {
		loggedIn("accMail");
		profile();
		User.touch(R.id.m_linkChangeEmail);
		Device.waitFor(ActivityChangeEmail.class, 5000);
		assertEquals("accMail@mail.example", User.text(R.id.m_etEmail));
		User.type(R.id.m_etEmail, "accMail@new.example");
		User.tap(R.id.m_btnChangeEmail);
		says(R.string.change_email_progress_success);

		// Two backs: from change-email to the profile, then to the title, where profile() opens
		// the profile anew.
		Device.back();
		Device.back();
		profile();
		User.touch(R.id.m_linkChangeEmail);
		Device.waitFor(ActivityChangeEmail.class, 5000);
		assertEquals("accMail@new.example", User.text(R.id.m_etEmail));
	}

	@Test
	public void aChangedPasswordLogsInAndTheOldOneNoLonger() throws Exception {
		loggedIn("accPass");
		profile();
		User.touch(R.id.m_linkChangePassword);
		Device.waitFor(ActivityChangePassword.class, 5000);
		User.type(R.id.m_etOldPassword, "secret1");
		User.type(R.id.m_etNewPassword, "secret2");
		User.type(R.id.m_etConfirmNewPassword, "secret2");
		User.tap(R.id.m_btnChangePassword);
		says(R.string.change_password_progress_success);

		Device.back();
		Device.back();
		User.settings(R.id.m_btnLoginLogout); // log out
		assertTrue(Device.runUntil(() -> !Credentials.isLoggedIn(Device.app()), 5000));
		User.settings(R.id.m_btnLoginLogout); // log in
		Device.waitFor(ActivityLogin.class, 5000);
		User.type(R.id.m_etNickname, "accPass");
		User.type(R.id.m_etPassword, "secret1");
		User.tap(R.id.m_btnLogin);
		// The old password is now refused; login() then succeeds with the new one.
		says(R.string.login_progress_error_bad_nickname_or_password);
		login("accPass", "secret2");
		assertEquals("accPass", User.text(R.id.m_tvNickname));
	}

	@Test
	public void passwordAndEmailChangesRefuseWhatTheyCannotTake() throws Exception {
		account("accOther", "secret1");
		loggedIn("accCheck");
		profile();
		User.touch(R.id.m_linkChangePassword);
		Device.waitFor(ActivityChangePassword.class, 5000);
		User.type(R.id.m_etOldPassword, "secret1");
		User.type(R.id.m_etNewPassword, "secret2");
		User.type(R.id.m_etConfirmNewPassword, "secret3");
		User.tap(R.id.m_btnChangePassword);
		says(R.string.change_password_progress_error_new_password_not_equal);
		// With the new passwords matching now, a wrong old password gets past the local check and
		// is refused by the cloud.
		User.type(R.id.m_etOldPassword, "wrong");
		User.type(R.id.m_etConfirmNewPassword, "secret2");
		User.tap(R.id.m_btnChangePassword);
		says(R.string.error_cloud_password_invalid);

		// Back from change-password lands on the profile, which holds the change-email link.
		Device.back();
		User.touch(R.id.m_linkChangeEmail);
		Device.waitFor(ActivityChangeEmail.class, 5000);
		User.type(R.id.m_etEmail, "accOther@mail.example");
		User.tap(R.id.m_btnChangeEmail);
		says(R.string.error_cloud_email_in_use);
	}

	@Test
	public void withTheCloudUnreachableLoginAndProfileShowANetworkError() throws Exception {
		account("accNet", "secret1");
		ActivityLoginTest.toLogin();
		// The current port is kept so the finally block can restore it even when an assertion
		// fails in between.
		final String sPort = System.getProperty("http.proxyPort");
		// Binding to port 0 gets a free port from the system, and closing it leaves a port nobody
		// listens on, so requests sent through the proxy on it fail to connect.
		final ServerSocket hClosed = new ServerSocket(0);
		hClosed.close();
		try {
			System.setProperty("http.proxyPort", String.valueOf(hClosed.getLocalPort()));
			User.type(R.id.m_etNickname, "accNet");
			User.type(R.id.m_etPassword, "secret1");
			User.tap(R.id.m_btnLogin);
			says(R.string.error_network);
			// Restored inside the try so the login can reach the cloud, then broken again so the
			// profile's first load fails.
			System.setProperty("http.proxyPort", sPort);
			login("accNet", "secret1");

			System.setProperty("http.proxyPort", String.valueOf(hClosed.getLocalPort()));
			User.settings(R.id.m_btnProfile);
			Device.waitFor(ActivityProfile.class, 5000);
			says(R.string.error_network);
		} finally {
			System.setProperty("http.proxyPort", sPort);
		}
		// The retry runs after the finally block, with the port restored, so the reload succeeds
		// and shows the account's country.
		User.tap(R.id.m_btnRetry);
		loaded();
		assertEquals("Germany", User.text(R.id.m_tvCountry));
	}

	// Opens the profile from the title's settings panel and waits until it has loaded
	private static void profile() {
		User.settings(R.id.m_btnProfile);
		Device.waitFor(ActivityProfile.class, 5000);
		loaded();
	}

	private static void loaded() {
		// The profile counts as loaded once its default progress view has hidden; the wait gives
		// up after 10 s.
		assertTrue(Device.runUntil(() -> !Device.top().findViewById(R.id.m_pvDefault).isShown(), 10000));
	}
}
