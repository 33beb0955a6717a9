package app.exec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Executor of the task helpers: kind 2 runs work on the main thread, other kinds run it in place. */
public final class MultiExecutor implements Executor
{
	public final int kind;
	private Handler handler;

	public MultiExecutor(int kind)
	{
		this.kind = kind;
	}

	@Override
	public void execute(Runnable command)
	{
		if (kind != 2)
		{
			command.run();
			return;
		}
		if (handler == null) handler = new Handler(Looper.getMainLooper());
		handler.post(command);
	}
}
