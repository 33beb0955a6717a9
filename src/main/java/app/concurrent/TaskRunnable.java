package app.concurrent;

import app.home.LatchHolder;
import app.tasks.CompletionListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Task work run on an executor: kind 5 hands the finished task to a completion listener, 6 and 7
 * release an await latch (on failure / on success), 8 runs a callable into a completion source.
 */
public final class TaskRunnable implements Runnable
{
	public final int kind;
	public final Object target;
	public final Object task;

	public TaskRunnable(CompletionDispatcher dispatcher, int kind, Task task)
	{
		this.kind = kind;
		this.target = dispatcher;
		this.task = task;
	}

	public TaskRunnable(int kind, TaskCompletionSource source, Callable callable, boolean unused)
	{
		this.kind = kind;
		this.target = source;
		this.task = callable;
	}

	@Override
	public void run()
	{
		switch (kind)
		{
			case 5:
				CompletionDispatcher dispatcher = (CompletionDispatcher) target;
				synchronized (dispatcher.lock)
				{
					((CompletionListener) dispatcher.target).onComplete((Task) task);
				}
				break;
			case 6:
			case 7:
				((CountDownLatch) ((LatchHolder) ((CompletionDispatcher) target).target).latch).countDown();
				break;
			default:
				TaskCompletionSource source = (TaskCompletionSource) target;
				try
				{
					source.setResult(((Callable) task).call());
				} catch(Exception e)
				{
					source.setException(e);
				}
		}
	}
}
