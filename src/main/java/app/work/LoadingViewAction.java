package app.work;

import app.inbox.ConnectionManager;
import app.inbox.ContextTask;
import app.inbox.HitTask;

/**
 * kind 20 drains the connection manager's queue (on its handler thread) once it is ready; kind 21
 * ends a tags hit that got no reply within its timeout as a failure.
 */
public final class LoadingViewAction implements Runnable
{
	public final int kind;
	public final Object target;

	public LoadingViewAction(int kind, Object target)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void run()
	{
		if (kind == 20)
		{
			ConnectionManager manager = (ConnectionManager) target;
			if (!manager.ready) return;
			Object task;
			while ((task = manager.taskQueue.poll()) != null) ((ContextTask) task).execute();
		} else
		{
			HitTask task = (HitTask) target;
			if (!Boolean.TRUE.equals(task.title)) task.onFailure(0, "timeout", null);
		}
	}
}
