package activitiy;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.Window;
import android.widget.ListView;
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
		whole(Device.top().getWindow(), iId).performClick();
		Device.run(100);
	}

	// A finger on the view's middle, down and up, for views that answer touches and not clicks
	static void touch(final int iId) {
		touch(Device.top().getWindow(), iId);
	}

	// A finger on a dialog's view: whatever covers the view there takes the touch, as on a phone
	static void touch(final Dialog hDialog, final int iId) {
		touch(hDialog.getWindow(), iId);
	}

	private static void touch(final Window hWindow, final int iId) {
		final Rect hRect = new Rect();
		whole(hWindow, iId).getGlobalVisibleRect(hRect);
		final long lNow = SystemClock.uptimeMillis();
		for (final int iAction : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			hWindow.getDecorView().dispatchTouchEvent(
					MotionEvent.obtain(lNow, lNow, iAction, hRect.exactCenterX(), hRect.exactCenterY(), 0));
		}
		Device.run(100);
	}

	// A list's row as a user sees it: the list scrolled to it, the row wholly on the screen
	static View row(final ListView hList, final int iRow) {
		hList.setSelection(iRow);
		Device.runUntil(() -> !hList.isLayoutRequested(), 2000);
		final View hRow = hList.getChildAt(iRow - hList.getFirstVisiblePosition());
		assertTrue("row " + iRow + " is in the list", hRow != null);
		return whole(hRow, "row " + iRow);
	}

	private static View whole(final Window hWindow, final int iId) {
		final View hView = hWindow.findViewById(iId);
		assertTrue("view " + iId + " is on the screen", hView != null);
		return whole(hView, hView.getResources().getResourceEntryName(iId));
	}

	// The view as a user sees it: scrolled into sight where its layout scrolls, wholly on the screen and
	// as high as its content needs
	private static View whole(final View hView, final String sName) {
		Device.runUntil(() -> hView.isLaidOut() && !hView.isLayoutRequested(), 2000); // the screen shows
		assertTrue(sName + " shows", hView.isShown());
		hView.requestRectangleOnScreen(new Rect(0, 0, hView.getWidth(), hView.getHeight()), true);
		final Rect hRect = new Rect();
		assertTrue(sName + " shows whole", hView.getGlobalVisibleRect(hRect) && hRect.width() == hView.getWidth()
				&& hRect.height() == hView.getHeight());
		hView.measure(MeasureSpec.makeMeasureSpec(hView.getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		assertTrue(sName + " has the height it needs", hView.getMeasuredHeight() <= hView.getHeight());
		hView.requestLayout();
		return hView;
	}

	static void type(final int iId, final String sText) {
		((TextView) whole(Device.top().getWindow(), iId)).setText(sText);
	}

	static String text(final int iId) {
		return ((TextView) whole(Device.top().getWindow(), iId)).getText().toString();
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
