package ie.nordavex.extremepush.api.model;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Event asking for the inbox badge of an activity to be updated. */
public final class InboxBadge
{
	public final WeakReference<Activity> mActivityHolder;

	public InboxBadge(WeakReference<Activity> activityHolder)
	{
		this.mActivityHolder = activityHolder;
	}
}
