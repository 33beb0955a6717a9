package app.utils;

import android.app.Activity;

import app.log.ActivityLifecycleCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * The push SDK's record of live activities and of the app-level lifecycle listeners.
 */
public final class ActivityRegistry
{
	private static ActivityRegistry instance;

	public final List<ActivityLifecycleCallbacks> callbacks = new ArrayList<>();
	public final List<Activity> createdActivities = new ArrayList<>();
	public final List<Activity> startedActivities = new ArrayList<>();

	public static synchronized ActivityRegistry getInstance()
	{
		if (instance == null) instance = new ActivityRegistry();
		return instance;
	}

	/** Adds a created activity; the first one starts the application for the listeners. */
	public void addActivity(Activity activity)
	{
		if (createdActivities.isEmpty())
		{
			for (ActivityLifecycleCallbacks callback : new ArrayList<>(callbacks))
			{
				if (callback != null) callback.onApplicationStart(activity);
			}
		}
		if (!createdActivities.contains(activity)) createdActivities.add(activity);
	}
}
