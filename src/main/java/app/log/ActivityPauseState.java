package app.log;

import android.app.Activity;
import android.util.Pair;

import app.inapp.WebViewHolder;
import app.push.PushHandler;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.events.InAppActionDeliveredEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The in-app message queue and presenter: tasks wait in mPendingInAppTasks until an activity is
 * resumed, then each message is shown over it; the state survives a pause of that activity.
 */
public final class ActivityPauseState
{
	public static boolean resumePending = false;

	public List mItems;
	public LinkedList<InAppTask> mPendingInAppTasks;
	public final List<Pair<WeakReference<Activity>, WebViewHolder>> activityHolders = new ArrayList<>();
	public WeakReference<Activity> activityRef;
	public String pausedActivityName;
	public boolean messageShown = false;
	public Message pausedMessage;
	public WebViewHolder currentHolder;

	public WebViewHolder findHolder(Activity activity)
	{
		for (Pair<WeakReference<Activity>, WebViewHolder> pair : activityHolders)
		{
			if (activity != null && activity.equals(pair.first.get())) return pair.second;
		}
		return null;
	}

	/** Runs the queued tasks while an activity is there to show them. */
	public void processQueue()
	{
		while (activityRef != null && activityRef.get() != null && !mPendingInAppTasks.isEmpty())
		{
			mPendingInAppTasks.poll().run();
		}
	}

	public void showMessage(Activity activity, Message message, boolean resumed)
	{
		if (activity == null || message == null || message.inapp == null || activity.isFinishing()) return;
		WebViewHolder holder = new WebViewHolder(activity, message);
		activityHolders.add(Pair.create(new WeakReference<>(activity), holder));
		currentHolder = holder;
		holder.dialog.show();
		messageShown = true;
		Logger.d("g", "in-app message shown: " + message.id + (resumed ? " (resumed)" : ""));
		if (!resumed) PushHandler.postEvent(new InAppActionDeliveredEvent(message));
	}
}
