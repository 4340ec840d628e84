/*
 * Checks the first-run setup: the licence dialog, installing the art archives, and retrying after
 * the file host was down. Before each test the device is booted and everything under
 * Constants.PATH_BASE is deleted, so each launch finds nothing installed and opens ActivitySetup.
 */
package activitiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.cydazo.dicewars.beta.R;

import helper.Constants;
import standin.Device;
import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class ActivitySetupTest {
	@Before
	public void freshDevice() {
		Device.boot();
		delete(new File(Constants.PATH_BASE));
	}

	@Test
	public void acceptingTheLicenceInstallsTheArtAndOpensTheTitle() {
		assertTrue(Device.launch() instanceof ActivitySetup);
		// The licence is shown in a WebView, the first child of the dialog's custom frame.
		final WebView hEula = (WebView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
				.findViewById(android.R.id.custom)).getChildAt(0);
		assertTrue(shadowOf(hEula).getLastLoadData().data.contains("licen"));
		User.dialogButton(DialogInterface.BUTTON_POSITIVE);
		// Leaving 0% shows the install has started, before the title is awaited for up to 60 s.
		assertTrue(Device.runUntil(() -> !"0%".equals(User.text(R.id.m_tvSetupPercent)), 20000));
		Device.waitFor(ActivityTitle.class, 60000);
		// One of the installed files, checked on disk.
		assertTrue(new File(Constants.PATH_BASE + "graphics-240-2/background_default.png").exists());

		// A later start finds the archives in place and goes straight to the title
		Device.boot();
		// With the files left in place, this second boot and launch must reach the title without
		// the setup.
		Device.launch();
		Device.waitFor(ActivityTitle.class, 10000);
	}

	@Test
	public void refusingTheLicenceClosesTheApp() {
		Device.launch();
		User.dialogButton(DialogInterface.BUTTON_NEGATIVE);
		// After the licence is refused, no activity is left on top.
		assertNull(Device.top());
	}

	@Test
	public void retryAfterTheFileHostWasDownSucceeds() {
		Servers.fileHost().setDown(true);
		try {
			Device.launch();
			User.dialogButton(DialogInterface.BUTTON_POSITIVE);
			// While the file host is down, the setup ends with the retry button shown and the
			// service-unavailable title.
			assertTrue(Device.runUntil(() -> Device.top().findViewById(R.id.m_btnSetupRetry).isShown(), 20000));
			assertEquals(Device.top().getString(R.string.setup_error_service_unavailable), User.text(R.id.m_tvSetupTitle));
		} finally {
			// The host is brought back up in finally, so a failed assertion cannot leave it down
			// for the tests that follow.
			Servers.fileHost().setDown(false);
		}
		User.tap(R.id.m_btnSetupRetry);
		// The retry button hides as soon as the retry starts.
		assertFalse(Device.top().findViewById(R.id.m_btnSetupRetry).isShown());
		Device.waitFor(ActivityTitle.class, 60000);
	}

	private static void delete(final File hFile) {
		// Children go first, because File.delete removes a directory only when it is empty;
		// listFiles gives null for a plain file or a missing path, which ends the recursion.
		final File[] arrChild = hFile.listFiles();
		if (arrChild != null) {
			for (final File hChild : arrChild) {
				delete(hChild);
			}
		}
		hFile.delete();
	}
}
