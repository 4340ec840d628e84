/*
 * Groups tasks so that one callback fires when all of them have finished. addTask wraps each
 * task's listener so that, on finish, the task is removed from the list, its original listener
 * runs, and onAllFinished fires once the list is empty.
 */
package background_task;

import java.util.ArrayList;

public final class BackgroundTaskContainer
{
	public interface Listener
	{
		void onAllFinished();
	}
	
	
	private final ArrayList<BackgroundTask> m_arrTasks = new ArrayList<BackgroundTask>();
	private final Listener m_hContainerListener;
	
	
	public BackgroundTaskContainer(Listener hContainerListener)
	{
		m_hContainerListener = hContainerListener;
	}

	
	/**
	 * Must be called before the task finishes, since the wrapper is read only when the finished
	 * task notifies; a task that finished earlier stays in the list.
	 */
	public void addTask(BackgroundTask hTask)
	{
		final BackgroundTask.Listener hOriginalListener = hTask.getListener();
		BackgroundTask.Listener hNewListener = new BackgroundTask.Listener()
		{
			public void onFinished(BackgroundTask hTask)
			{
				boolean bResult = m_arrTasks.remove(hTask);
				if(!bResult) throw new RuntimeException("Unable to remove task");
				
				if(hOriginalListener != null) hOriginalListener.onFinished(hTask);
				if(m_arrTasks.isEmpty()) m_hContainerListener.onAllFinished();
			}
		};
		
		hTask.setListener(hNewListener);
		
		m_arrTasks.add(hTask);
	}
	
	
	public int size()
	{
		return m_arrTasks.size();
	}
	
	
	public void startTasks()
	{
		for(int i = 0; i < m_arrTasks.size(); i++)
		{
			BackgroundTask hTask = m_arrTasks.get(i);
			if(hTask.getState() == BackgroundTask.STATE_PENDING) 
				hTask.start();
		}
	}
}
