/*
 * Runs one unit of work on a shared cached thread pool and reports back through the activity's
 * Handler. start marks the task running and queues a runnable that calls the subclass's runTask,
 * stores its ResultCode, sends a timing event, marks the task finished and posts onFinished. That
 * callback is skipped if the activity has been destroyed. Subclasses take inputs through setters
 * before start and expose results through getters that are read after onFinished.
 */
package background_task;

import activitiy.BaseActivity;

import android.os.Handler;

import cloud_api.msg.ResultCode;

import com.flurry.android.FlurryAgent;

import helper.Constants;
import helper.Flurry;
import helper.Global;
import helper.L;
import helper.TimeMeasure;

import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundTask
{
	public static final int STATE_INVALID		= -1;
	public static final int STATE_PENDING 		= 0;
	public static final int STATE_RUNNING 		= 1;
	public static final int STATE_FINISHED 		= 2;
	
	public static final int STATE_MIN = -1;
	public static final int STATE_MAX = 3;
	
	private static final ExecutorService m_hExecutor = Executors.newCachedThreadPool();
	
	private final Handler m_hHandler;
	private Listener m_hTaskListener;
	
	protected final String TAG = getClass().getSimpleName();
	protected final BaseActivity m_hActivity;
	
	/**
	 * volatile because the worker thread writes it while other threads read it through getState.
	 */
	private volatile int m_iState = STATE_PENDING;
	protected ResultCode m_eResultCode;
	
	
	public interface Listener
	{
		public void onFinished(BackgroundTask hTask); 
	}
	
	
	public BackgroundTask(BaseActivity hActivity, Listener hTaskListener)
	{
		m_hActivity = hActivity;
		m_hHandler = hActivity.getHandler();
		m_hTaskListener = hTaskListener;
	}
	
	
	public final void start()
	{
		// RUNNING is set on the calling thread before the work is queued, so a second start throws
		// even if the worker has not begun.
		if(getState() != STATE_PENDING) throw new RuntimeException("Attempt to start task twice");
		setState(STATE_RUNNING);
		
		m_hExecutor.execute(new Runnable()
        {
			public void run()
			{
				android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
				Global.sleep(Constants.THREAD_START_RELIEF_DELAY); // short delay before the task runs

				int iMeasureId = TimeMeasure.start();
				// If runTask throws, the following lines never run: the state stays RUNNING and no
				// listener is called.
				m_eResultCode = runTask();

				long lExecuteTime = TimeMeasure.stop(iMeasureId);
				// The duration is sent as lExecuteTime/1000 with one decimal, e.g. 1234 gives
				// "1.2"; the three named tasks send no event.
				if (lExecuteTime > 0 &&
					!TAG.equals(TaskPrepareActivityGame.class.getSimpleName()) &&
					!TAG.equals(TaskPrepareActivityTitle.class.getSimpleName()) &&
					!TAG.equals(TaskWait.class.getSimpleName()))
				{
					FlurryAgent.onEvent(
							"EVENT_BACKGROUND_TASK_" + TAG,
							new Flurry.FlurryParams(m_hActivity).add("PARAM_DURATION", new DecimalFormat("0.0").format(lExecuteTime / 1000f)).getData()
					);
				}

				setState(STATE_FINISHED);
				L.v(TAG, m_eResultCode.name());
				notifyListener();
			}
        });
	}
	
	
	private final void notifyListener()
	{
		if(m_hHandler != null && m_hTaskListener != null)
		{
			m_hHandler.post(new Runnable()
			{
				public void run()
				{
					// listener must be notified in the original thread (UI thread)
					if(!m_hActivity.isDestroyed())
						m_hTaskListener.onFinished(BackgroundTask.this);
				}
			});
		}
	}
	
	
	protected abstract ResultCode runTask();
	
	public final ResultCode getResultCode() { return m_eResultCode; }
	public final int getState() { return m_iState; }
	private final void setState(int iState)
	{
		// Only values strictly between STATE_MIN and STATE_MAX pass, so 0, 1 and 2 are accepted
		// and STATE_INVALID is rejected.
		if(iState <= STATE_MIN || iState >= STATE_MAX) throw new RuntimeException("Invalid state"); 
		m_iState = iState;
	}
	public final Listener getListener() { return m_hTaskListener; }
	public final void setListener(Listener hTaskListener) { m_hTaskListener = hTaskListener; }
}
