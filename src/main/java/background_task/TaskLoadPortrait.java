/*
 * Loads the portrait database from the app's raw portrait resource off the UI thread;
 * getResultData returns it once the task finishes, and null before then.
 */
package background_task;

import activitiy.BaseActivity;

import api_common.portrait.PortraitDatabase;

import cloud_api.msg.ResultCode;

import com.cydazo.dicewars.beta.R;

import java.io.InputStream;

public class TaskLoadPortrait extends BackgroundTask
{
	private PortraitDatabase m_hPortraitDatabase;
	
	
	public TaskLoadPortrait(BaseActivity hActivity, Listener hTaskListener)
	{
		super(hActivity, hTaskListener);
	}
	
	
	public PortraitDatabase getResultData()
	{
		return m_hPortraitDatabase;
	}
	
	
	protected ResultCode runTask()
	{
		InputStream hPortraitStream = m_hActivity.getResources().openRawResource(R.raw.portrait);
		m_hPortraitDatabase = PortraitDatabase.load(hPortraitStream);
		
		return ResultCode.RESULT_SUCCESS;
	}
}
