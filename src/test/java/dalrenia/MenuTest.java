/*
 * Launches the title activity, finds its settings open and close buttons in the layout, then
 * clicks open and then close on the UI thread. After each click, waitForIdleSync holds the test
 * until the main thread is idle, so the close click runs only after the open click has been
 * handled. There are no assertions, so the test fails only if a lookup, cast or click throws.
 */
package dalrenia;

import activitiy.ActivityTitle;

import android.test.ActivityInstrumentationTestCase2;

import com.cydazo.dicewars.beta.R;

import custom_button.ButtonSettingsClose;
import custom_button.ButtonSettingsOpen;

public class MenuTest extends ActivityInstrumentationTestCase2<ActivityTitle>
{
    ButtonSettingsOpen m_btnOpen;
    ButtonSettingsClose m_btnClose;

    public MenuTest()
    {
        super( "com.cydazo.dicewars.beta", ActivityTitle.class );
    }

    @Override
    public void setUp() throws Exception
    {
        super.setUp();

        ActivityTitle hTitle = this.getActivity();

        // findViewById returns null when the id is absent from the loaded layout, so performClick
        // then throws NullPointerException, and a view of another type makes this cast throw
        // ClassCastException.
        m_btnOpen =  (ButtonSettingsOpen)  hTitle.findViewById( R.id.m_btnSettingsOpen );
        m_btnClose = (ButtonSettingsClose) hTitle.findViewById( R.id.m_btnSettingsClose );
    }


    public void testOpenMenu() throws Throwable
    {
        runTestOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                m_btnOpen.performClick();
            }
        });

        getInstrumentation().waitForIdleSync();


        runTestOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                m_btnClose.performClick();

            }
        });

        getInstrumentation().waitForIdleSync();

    }





}
