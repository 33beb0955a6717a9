/*
 * Turns a non-empty result list into a queued hit on the manager: kind 0 queues a HitTask, any
 * other kind a BatchHitTask, then processPending posts the work.
 */
package app.inbox;

import app.log.Logger;

import java.util.List;

public final class ListCallbackAdapter implements ListCallback
{
	public final int kind;
	public final ConnectionManager manager;

	public ListCallbackAdapter(ConnectionManager manager, int kind)
	{
		this.kind = kind;
		this.manager = manager;
	}

	@Override
	public final void onResult(final List messages)
	{
		try
		{
			// A null or empty list queues nothing.
			if (messages != null && !messages.isEmpty())
			{
				if (kind == 0)
				{
					manager.taskQueue.offer(new HitTask(manager, manager.appContext, messages));
				} else
				{
					manager.taskQueue.offer(new BatchHitTask(manager, manager.appContext, messages));
				}
				manager.processPending();
			}
		} catch(Exception e)
		{
			Logger.debug("s","s".concat("error sending elements"));
		}
	}
}
