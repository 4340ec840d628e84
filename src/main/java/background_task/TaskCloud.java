/*
 * Base for tasks that talk to the cloud HTTP API: each instance builds its own CloudHttpApi with
 * the default connect and read timeouts, which subclasses use inside runTask.
 */
package background_task;

import activitiy.BaseActivity;

import cloud_api.impl.CloudHttpApi;
import cloud_api.msg.ResultCode;

import helper.Constants;

public abstract class TaskCloud extends BackgroundTask
{
	protected final CloudHttpApi m_hCloudHttpApi;
	
	
	public TaskCloud(BaseActivity hActivity, Listener hTaskListener)
	{
		super(hActivity, hTaskListener);
		
		m_hCloudHttpApi = new CloudHttpApi();
		m_hCloudHttpApi.setConnectTimeout(Constants.DEFAULT_CONNECT_TIMEOUT);
		m_hCloudHttpApi.setReadTimeout(Constants.DEFAULT_READ_TIMEOUT);
	}
	
	
	protected abstract ResultCode runTask();
}
