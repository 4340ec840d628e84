// Runs the JUnit-3-style in-code tests (public void test*(), no @Test) under Robolectric: each test
// method runs in the sandbox through the stand-in android.test.ActivityInstrumentationTestCase2,
// which calls setUp, the test and tearDown. A class without test methods (a base class) runs none.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.junit.runners.model.TestClass;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.SandboxTestRunner;

/**
 * Outer runner and sandbox helper share one name-sorted method list, and the helper calls each
 * test through a reflected runTest, rethrowing the cause of any reflection wrapper.
 */
public final class TestCaseRunner extends RobolectricTestRunner {
	public TestCaseRunner(final Class<?> hClass) throws InitializationError {
		super(hClass);
	}

	@Override
	protected List<FrameworkMethod> computeTestMethods() {
		return testMethods(getTestClass());
	}

	/**
	 * An empty body skips the BlockJUnit4ClassRunner check here that fails a class with no test
	 * methods.
	 */
	@Override
	@SuppressWarnings("deprecation")
	protected void validateInstanceMethods(final List<Throwable> arrErrors) {
	}

	@Override
	protected SandboxTestRunner.HelperTestRunner getHelperTestRunner(final Class<?> hClass) throws InitializationError {
		return new HelperTestRunner(hClass) {
			@Override
			protected List<FrameworkMethod> computeTestMethods() {
				return testMethods(getTestClass());
			}

			@Override
			@SuppressWarnings("deprecation")
			protected void validateInstanceMethods(final List<Throwable> arrErrors) {
			}

			@Override
			protected Statement methodInvoker(final FrameworkMethod hMethod, final Object hTest) {
				return new Statement() {
					@Override
					public void evaluate() throws Throwable {
						Class<?> hCase = hTest.getClass();
						while (!hCase.getName().equals("android.test.ActivityInstrumentationTestCase2")) {
							hCase = hCase.getSuperclass();
						}
						final Method hRun = hCase.getDeclaredMethod("runTest", Method.class);
						hRun.setAccessible(true);
						try {
							hRun.invoke(hTest, hMethod.getMethod());
						} catch (final InvocationTargetException e) {
							throw e.getCause();
						}
					}
				};
			}
		};
	}

	private static List<FrameworkMethod> testMethods(final TestClass hClass) {
		final List<FrameworkMethod> arrMethods = new ArrayList<>();
		for (final Method hMethod : hClass.getJavaClass().getMethods()) {
			if (hMethod.getName().startsWith("test") && hMethod.getParameterCount() == 0
					&& hMethod.getReturnType() == void.class && !Modifier.isStatic(hMethod.getModifiers())) {
				arrMethods.add(new FrameworkMethod(hMethod));
			}
		}
		arrMethods.sort(Comparator.comparing(FrameworkMethod::getName));
		return arrMethods;
	}
}
