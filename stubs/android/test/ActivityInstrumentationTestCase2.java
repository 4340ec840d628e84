// Stand-in for the Android instrumentation host's ActivityInstrumentationTestCase2, for the in-code
// tests (telterex, dalrenia): only the members they call, run by standin.TestCaseRunner under
// Robolectric on the stand-in device.
package android.test;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;

import org.junit.runner.RunWith;

import activitiy.User;
import helper.MapIO;
import standin.Device;
import standin.TestCaseRunner;
import test_maps.TestMaps;

@RunWith(TestCaseRunner.class)
public abstract class ActivityInstrumentationTestCase2<T extends Activity> {
	private final Class<T> m_hActivityClass;
	private T m_hActivity;

	// The tests run inside the app's own package, so the host's context is the app's
	private final Instrumentation m_hInstrumentation = new Instrumentation() {
		@Override
		public Context getContext() {
			return Device.app();
		}

		@Override
		public void waitForIdleSync() {
			Device.run(0);
		}
	};

	public ActivityInstrumentationTestCase2(final String sPackage, final Class<T> hActivityClass) {
		m_hActivityClass = hActivityClass;
	}

	// What the device holds before a test: the art, installed by the app's own first run, and the
	// test map in the maps folder, written by the app's own MapIO
	protected void setUp() throws Exception {
		User.start();
		Device.top().finish();
		Device.run(0);
		MapIO.write(TestMaps.JUNIT_MIN_PLAYER_MAP,
				new String(Files.readAllBytes(new File("stubs/standin/map.xml").toPath()), StandardCharsets.UTF_8));
	}

	// The host finishes the screen it started; the device closes it when it runs next
	protected void tearDown() throws Exception {
		if (m_hActivity != null) {
			m_hActivity.finish();
		}
	}

	public T getActivity() {
		if (m_hActivity == null) {
			m_hActivity = Device.launch(m_hActivityClass);
		}
		return m_hActivity;
	}

	public Instrumentation getInstrumentation() {
		return m_hInstrumentation;
	}

	// The test thread is the main thread here
	public void runTestOnUiThread(final Runnable hRunnable) throws Throwable {
		hRunnable.run();
	}

	// How TestCaseRunner runs one test, as the host does: setUp, the test, tearDown (a failure of the
	// test comes first). Then the device runs on, so what the app left to the main thread runs too;
	// the device fails the test if any thread of the app (the game thread, say) died of an exception.
	@SuppressWarnings("unused")
	private void runTest(final Method hTest) throws Throwable {
		setUp();
		Throwable hFailure = null;
		try {
			hTest.invoke(this);
		} catch (final InvocationTargetException e) {
			hFailure = e.getCause();
		} finally {
			try {
				tearDown();
			} catch (final Throwable e) {
				if (hFailure == null) {
					hFailure = e;
				}
			}
		}
		if (hFailure != null) {
			throw hFailure;
		}
		Device.run(0);
	}
}
