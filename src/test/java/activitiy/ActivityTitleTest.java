/*
 * Covers the title screen itself: the first start, which shows the manual before the controls
 * appear, a login made by itself from a saved nickname and password, and the settings panel opened
 * and closed by its buttons or by a click on its lock view.
 */
package activitiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.cydazo.dicewars.beta.R;

import api_common.helper.MD5Generator;
import api_common.msg.OSType;
import cfg.Credentials;
import cfg.Options;
import cloud_api.impl.CloudHttpApi;
import custom_view.ViewGroupSettings;
import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class ActivityTitleTest {
	@Test
	public void theFirstTitleShowsItsControlsAndTheManual() {
		Credentials.setSession(null);
		User.start();
		// Right after the first start Play is still hidden; it shows only once the manual has been
		// opened and closed.
		assertFalse(Device.top().findViewById(R.id.m_btnPlay).isShown());
		Device.waitFor(ActivityManual.class, 20000);
		Device.back();
		Device.waitFor(ActivityTitle.class, 10000);
		assertTrue(Device.top().findViewById(R.id.m_btnPlay).isShown());
		assertTrue(Device.top().findViewById(R.id.m_btnManual).isShown());
		assertFalse("no last game, no Continue", Device.top().findViewById(R.id.m_btnContinue).isShown());
	}

	@Test
	public void aSavedPasswordLogsInByItself() throws Exception {
		Device.boot();
		// The saved password is the same MD5 hash that was registered, so the title's own login
		// sends what the cloud stored.
		final String sPassword = MD5Generator.getMD5Hash("secret1");
		new CloudHttpApi().user.register("auto", sPassword, "auto@mail.example", OSType.OS_ANDROID, "de");
		Options.setSavePasswordEnabled(Device.app(), true);
		Credentials.setNickname(Device.app(), "auto");
		Credentials.setPasswort(Device.app(), sPassword);
		// With no session in memory, the title has to log in from the saved values.
		Credentials.setSession(null);
		try {
			User.toTitle();
			assertTrue(Credentials.isLoggedIn(Device.app()));
			assertEquals("auto", ((TextView) Device.top().findViewById(R.id.m_tvNickname)).getText().toString());
		} finally {
			// Turned off again in finally, so later tests do not log in by themselves.
			Options.setSavePasswordEnabled(Device.app(), false);
		}
	}

	@Test
	public void theSettingsPanelOpensAndClosesAndATapOutsideClosesIt() {
		final ViewGroupSettings hSettings = User.toTitle().findViewById(R.id.m_vgSettings);
		User.tap(R.id.m_btnSettingsOpen);
		assertTrue(Device.runUntil(hSettings::isOpen, 5000));
		User.tap(R.id.m_btnSettingsClose);
		assertTrue(Device.runUntil(() -> !hSettings.isOpen(), 5000));
		User.tap(R.id.m_btnSettingsOpen);
		assertTrue(Device.runUntil(hSettings::isOpen, 5000));
		// The lock view is shown while the panel is open, and a click on it closes the panel just
		// as the close button does.
		final View hLock = hSettings.findViewById(R.id.m_vgSettingsLock);
		assertTrue(hLock.isShown());
		hLock.performClick();
		assertTrue(Device.runUntil(() -> !hSettings.isOpen(), 5000));
	}
}
