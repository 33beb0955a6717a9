/*
 * A Runnable that ActivityPauseState.processQueue polls and runs. It reads the queue's current
 * activity only when run, so if that activity is gone the message is dropped, not requeued.
 */
package app.log;

import android.app.Activity;

import ie.nordavex.extremepush.api.model.Message;

/** A queued in-app message, shown on the queue's current activity. */
public final class InAppTask implements Runnable
{
	public final ActivityPauseState state;
	public final Message message;

	public InAppTask(ActivityPauseState state, Message message)
	{
		this.state = state;
		this.message = message;
	}

	@Override
	public void run()
	{
		Activity activity = state.activityRef != null ? state.activityRef.get() : null;
		if (activity != null) state.showMessage(activity, message, false);
	}
}
