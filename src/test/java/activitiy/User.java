package activitiy;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import com.cydazo.dicewars.beta.R;

import custom_view.ViewGroupSettings;

import standin.Device;

// What a user does in the tests: taps, and the first run up to the title screen
public final class User {
	static ActivityTitle toTitle() {
		start();
		return title();
	}

	// The app starts; on a first run the licence is accepted and the art installed
	public static void start() {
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
		Device.run(100); // the manual, started along with the controls, opens on the next step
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

	// A finger on the view's middle, down and up, for views that answer touches and not clicks
	static void touch(final int iId) {
		final View hView = Device.top().findViewById(iId);
		final Rect hRect = new Rect();
		assertTrue("view " + iId + " shows", hView != null && hView.isShown() && hView.getGlobalVisibleRect(hRect));
		final long lNow = SystemClock.uptimeMillis();
		for (final int iAction : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			Device.top().getWindow().getDecorView().dispatchTouchEvent(
					MotionEvent.obtain(lNow, lNow, iAction, hRect.exactCenterX(), hRect.exactCenterY(), 0));
		}
		Device.run(100);
	}

	static void type(final int iId, final String sText) {
		((TextView) Device.top().findViewById(iId)).setText(sText);
	}

	static String text(final int iId) {
		return ((TextView) Device.top().findViewById(iId)).getText().toString();
	}

	// Opens the title's settings panel, unless it is open, and taps one of its items
	static void settings(final int iItem) {
		final ViewGroupSettings hSettings = Device.top().findViewById(R.id.m_vgSettings);
		if (!hSettings.isOpen()) {
			tap(R.id.m_btnSettingsOpen);
		}
		assertTrue(Device.runUntil(hSettings::isOpen, 5000));
		tap(iItem);
	}
}
