package activitiy;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;

import com.cydazo.dicewars.beta.R;

import standin.Device;

// What a user does in the tests: taps, and the first run up to the title screen
final class User {
	static ActivityTitle toTitle() {
		start();
		return title();
	}

	// The app starts; on a first run the licence is accepted and the art installed
	static void start() {
		Device.boot();
		Device.launch();
		if (Device.top() instanceof ActivitySetup) {
			dialogButton(DialogInterface.BUTTON_POSITIVE);
		}
		Device.waitFor(ActivityTitle.class, 60000);
	}

	// Waits for the title screen's controls; the manual that the first title visit opens is closed
	static ActivityTitle title() {
		Device.waitFor(ActivityTitle.class, 60000);
		Device.runUntil(() -> Device.top() instanceof ActivityManual
				|| Device.top().findViewById(R.id.m_btnPlay).isShown(), 20000);
		if (Device.top() instanceof ActivityManual) {
			Device.back();
		}
		return Device.waitFor(ActivityTitle.class, 10000);
	}

	static void dialogButton(final int iWhich) {
		final Dialog hDialog = ShadowDialog.getLatestDialog();
		assertTrue(hDialog != null && hDialog.isShowing());
		((AlertDialog) hDialog).getButton(iWhich).performClick();
		Device.run(100);
	}

	static void tap(final int iId) {
		final View hView = Device.top().findViewById(iId);
		assertTrue("view " + iId + " shows", hView != null && hView.isShown());
		hView.performClick();
		Device.run(100);
	}
}
