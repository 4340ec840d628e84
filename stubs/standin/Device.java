// Stand-in for the phone that hosts the app. Robolectric plays Android; this class does the rest of
// a device's part and no more: a mounted SD card, granted permissions, the activity stack (starting
// what the app starts, handing results back, closing what the app finishes), the surface callbacks,
// and a main looper that keeps running while the app works. It accepts nothing on the user's behalf.
package standin;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

public final class Device {
	public static final File SD_CARD = new File("target/sdcard").getAbsoluteFile();
	private static final String[] PERMISSIONS = { "android.permission.INTERNET",
			"android.permission.ACCESS_NETWORK_STATE", "android.permission.READ_PHONE_STATE",
			"android.permission.WAKE_LOCK", "android.permission.WRITE_EXTERNAL_STORAGE",
			"android.permission.VIBRATE" };

	private static final ArrayList<ActivityController<? extends Activity>> s_arrStack = new ArrayList<>();
	private static final ArrayList<Integer> s_arrRequestCode = new ArrayList<>();
	private static long s_lLastStep;
	public static final ArrayList<Intent> OUTSIDE = new ArrayList<>();
	private static volatile Throwable s_hCrash;

	// Switches the device on: the SD card is mounted, the permissions granted, the servers up
	public static void boot() {
		Servers.start();
		SD_CARD.mkdirs();
		ShadowEnvironment.setExternalStorageDirectory(SD_CARD.toPath());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(app()).grantPermissions(PERMISSIONS);
		// On Wi-Fi (Robolectric's default network is a mobile one of EDGE's subtype number)
		shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// A speaker: every sound the app loads plays for a tenth of a second
		ShadowMediaPlayer.setMediaInfoProvider(hSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
		s_arrStack.clear();
		s_arrRequestCode.clear();
		OUTSIDE.clear();
		// An exception that no one catches, on any thread, ends the app as on a phone
		s_hCrash = null;
		Thread.setDefaultUncaughtExceptionHandler((hThread, hThrowable) -> s_hCrash = hThrowable);
		// Frames come as the clock goes on, as on a screen, and the clock goes on with real time
		ShadowChoreographer.setPaused(true);
		s_lLastStep = System.currentTimeMillis();
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	// The user taps the app's icon: the manifest's launcher activity starts
	public static Activity launch() {
		open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()), -1);
		step();
		return top();
	}

	// The instrumentation host starts one screen of the app by its class, as a test asks it to
	public static <T extends Activity> T launch(final Class<T> hClass) {
		open(new Intent(app(), hClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
		final Activity hActivity = top();
		step();
		return hClass.cast(hActivity);
	}

	public static Activity top() {
		return s_arrStack.isEmpty() ? null : s_arrStack.get(s_arrStack.size() - 1).get();
	}

	// The user presses the back key on the top screen
	public static void back() {
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		step();
	}

	// Runs the app until the condition holds or the time is up; tells which
	public static boolean runUntil(final BooleanSupplier hCondition, final long lMillis) {
		final long lEnd = System.currentTimeMillis() + lMillis;
		while (true) {
			step();
			if (hCondition.getAsBoolean()) {
				return true;
			}
			if (System.currentTimeMillis() > lEnd) {
				return false;
			}
			try {
				Thread.sleep(20);
			} catch (final InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public static void run(final long lMillis) {
		runUntil(() -> false, lMillis);
	}

	// Runs until the given screen is on top
	public static <T extends Activity> T waitFor(final Class<T> hClass, final long lMillis) {
		if (!runUntil(() -> hClass.isInstance(top()), lMillis)) {
			throw new AssertionError("Expected " + hClass.getSimpleName() + " but "
					+ (top() == null ? "no screen" : top().getClass().getSimpleName()) + " shows");
		}
		return hClass.cast(top());
	}

	private static void step() {
		final long lNow = System.currentTimeMillis();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(1, lNow - s_lLastStep)));
		s_lLastStep = lNow;
		if (s_hCrash != null) {
			throw new AssertionError("The app crashed", s_hCrash);
		}
		IntentForResult hNext;
		while ((hNext = shadowOf(app()).getNextStartedActivityForResult()) != null) {
			if (hNext.intent.getComponent() == null) {
				// Another app's screen (mail, the store): this device has none, it notes the intent
				System.out.println("Device: no app for " + hNext.intent);
				OUTSIDE.add(hNext.intent);
				continue;
			}
			final ActivityController<? extends Activity> hBelow = s_arrStack.get(s_arrStack.size() - 1);
			surfaces(hBelow.get(), false);
			hBelow.pause();
			open(hNext.intent, hNext.requestCode);
			if (!hBelow.get().isFinishing()) {
				hBelow.stop();
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		for (int i = s_arrStack.size() - 1; i >= 0; i--) {
			final ActivityController<? extends Activity> hController = s_arrStack.get(i);
			if (hController.get().isFinishing()) {
				close(i);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void open(final Intent hIntent, final int iRequestCode) {
		final Class<? extends Activity> hClass;
		try {
			hClass = Class.forName(hIntent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (final ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
		orient(hIntent.getComponent());
		final ActivityController<? extends Activity> hController = Robolectric.buildActivity(hClass, hIntent);
		s_arrStack.add(hController);
		s_arrRequestCode.add(iRequestCode);
		hController.setup();
		if (!hController.get().isFinishing()) {
			hController.visible();
			surfaces(hController.get(), true);
		}
	}

	private static void close(final int iIndex) {
		final ActivityController<? extends Activity> hController = s_arrStack.remove(iIndex);
		final int iRequestCode = s_arrRequestCode.remove(iIndex);
		final Activity hActivity = hController.get();
		final boolean bWasTop = iIndex == s_arrStack.size();
		if (bWasTop) { // one below was paused when it was covered
			surfaces(hActivity, false);
			hController.pause();
		}
		if (bWasTop && !s_arrStack.isEmpty()) {
			final ActivityController<? extends Activity> hBelow = s_arrStack.get(s_arrStack.size() - 1);
			if (iRequestCode >= 0) {
				shadowOf(hBelow.get()).callOnActivityResult(iRequestCode,
						shadowOf(hActivity).getResultCode(), shadowOf(hActivity).getResultIntent());
			}
			if (!hBelow.get().isFinishing()) {
				orient(hBelow.get().getComponentName());
				hBelow.restart().resume();
				surfaces(hBelow.get(), true);
			}
		}
		hController.stop().destroy();
	}

	// The screen turns to the orientation that the manifest asks for the screen on top
	private static void orient(final ComponentName hComponent) {
		try {
			final int iOrientation = app().getPackageManager().getActivityInfo(hComponent, 0).screenOrientation;
			RuntimeEnvironment.setQualifiers(iOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "+land" : "+port");
		} catch (final PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	// A device creates a screen's surfaces when it shows and destroys them when it hides
	private static void surfaces(final Activity hActivity, final boolean bCreated) {
		final ArrayList<SurfaceView> arrSurface = new ArrayList<>();
		find(hActivity.getWindow().getDecorView(), arrSurface);
		for (final SurfaceView hView : arrSurface) {
			final SurfaceHolder hHolder = hView.getHolder();
			for (final SurfaceHolder.Callback hCallback : shadowOf(hView).getFakeSurfaceHolder().getCallbacks()
					.toArray(new SurfaceHolder.Callback[0])) {
				if (bCreated) {
					hCallback.surfaceCreated(hHolder);
					hCallback.surfaceChanged(hHolder, 0, hView.getWidth(), hView.getHeight());
				} else {
					hCallback.surfaceDestroyed(hHolder);
				}
			}
		}
	}

	private static void find(final View hView, final ArrayList<SurfaceView> arrSurface) {
		if (hView instanceof SurfaceView) {
			arrSurface.add((SurfaceView) hView);
		} else if (hView instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) hView).getChildCount(); i++) {
				find(((ViewGroup) hView).getChildAt(i), arrSurface);
			}
		}
	}
}
