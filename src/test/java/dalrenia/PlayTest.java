/*
 * Launches the title activity, finds its play button and clicks it once on the UI thread. It then
 * waits until the main thread is idle so that work posted by the click has run before the test
 * ends. There are no assertions, so only an exception fails it.
 */
package dalrenia;

import activitiy.ActivityTitle;

import android.test.ActivityInstrumentationTestCase2;

import com.cydazo.dicewars.beta.R;

import custom_button.ButtonPlay;

public class PlayTest extends ActivityInstrumentationTestCase2<ActivityTitle>
{
    ButtonPlay m_btnPlay;

    public PlayTest()
    {
        super( "com.cydazo.dicewars.beta", ActivityTitle.class );
    }

    @Override
    public void setUp() throws Exception
    {
        super.setUp();

        ActivityTitle hTitle = this.getActivity();

        m_btnPlay =  (ButtonPlay)  hTitle.findViewById( R.id.m_btnPlay );
    }

    public void testOpenMenu() throws Throwable
    {
        runTestOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                m_btnPlay.performClick();
            }
        });


        getInstrumentation().waitForIdleSync();
    }

}
