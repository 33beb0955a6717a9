/*
 * Asks the push server for the inbox badge count or, when built with a location, reports that fix
 * instead; both execute and payload branch on whether location is null, so path and body always
 * match. ServerTask.send posts the body and hands the reply back to this object as its
 * ConnectionListener. Only badge replies are read: the count goes into shared preferences, then an
 * InboxBadge event is posted if an activity reference has been set.
 */
package app.inbox;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import app.common.AppUtils;
import app.data.RequestBuilder;
import app.push.PushHandler;

import ie.nordavex.extremepush.api.model.InboxBadge;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Asks the server for the inbox badge count; the reply {"badge": n} is stored and shown on the
 * activity's badge. Built with a location, it sends that location fix instead.
 */
public final class ActivityTask extends ServerTask implements ConnectionListener
{
	public WeakReference<Activity> activityRef;
	public final Location location;

	public ActivityTask(Context context)
	{
		this(context, null);
	}

	public ActivityTask(Context context, Location location)
	{
		super(context);
		this.location = location;
	}

	@Override
	RequestBody payload(Context context) throws Exception
	{
		if (location != null) return RequestBuilder.buildLocation(context, location);
		return PayloadFactory.createInboxPayload(context);
	}

	@Override
	public void execute()
	{
		send(location != null ? "/push/api/locationHit" : "/push/api/inboxBadge", this);
	}

	@Override
	public void onResponse(int statusCode, String responseBody)
	{
		// A location hit's reply carries no badge, so nothing is stored or posted for it.
		if (location != null) return;
		Context context = contextRef.get();
		try
		{
			// optInt gives 0 when the key is missing or not a number; a body that is not a JSON
			// object throws, and the catch returns before any event is posted.
			int badge = new JSONObject(responseBody).optInt("badge", 0);
			if (AppUtils.hasPreferences(context)) AppUtils.getPreferences(context).edit().putInt("SHARED_INBOX_BADGE", badge).apply();
		} catch(Exception e)
		{
			app.log.Logger.logException("x", e);
			return;
		}
		if (activityRef != null)
		{
			// The Handler on the main looper makes the event post run on the main thread, whatever
			// thread delivered the reply.
			new Handler(Looper.getMainLooper()).post(() -> PushHandler.postEvent(new InboxBadge(activityRef)));
		}
	}

	@Override
	public void onFailure(int statusCode, String body, IOException e)
	{
		app.log.Logger.d("x", "inbox badge request failed " + body);
	}
}
