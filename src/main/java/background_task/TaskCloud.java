package background_task;

import activitiy.BaseActivity;

import cloud_api.impl.CloudHttpApi;
import cloud_api.msg.ResultCode;

public abstract class TaskCloud extends BackgroundTask
{
	protected final CloudHttpApi m_hCloudHttpApi;
	
	
	public TaskCloud(BaseActivity hActivity, Listener hTaskListener)
	{
		super(hActivity, hTaskListener);
		
		// Each task gets its own client, with 10000 ms connect and read timeouts.
		m_hCloudHttpApi = new CloudHttpApi();
		m_hCloudHttpApi.setConnectTimeout(10000);
		m_hCloudHttpApi.setReadTimeout(10000);
	}
	
	
	protected abstract ResultCode runTask();
}
