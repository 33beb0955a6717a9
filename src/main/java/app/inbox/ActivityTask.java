package app.inbox;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.common.AppUtils;
import app.push.PushHandler;

import ie.nordavex.extremepush.api.model.InboxBadge;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Asks the server for the inbox badge count; the reply {"badge": n} is stored and shown on the
 * activity's badge.
 */
public final class ActivityTask extends ServerTask implements ConnectionListener
{
	public WeakReference<Activity> activityRef;

	public ActivityTask(Context context)
	{
		super(context);
	}

	@Override
	RequestBody payload(Context context) throws Exception
	{
		return PayloadFactory.createInboxPayload(context);
	}

	@Override
	public void execute()
	{
		send("/push/api/inboxBadge", this);
	}

	@Override
	public void onResponse(int statusCode, String responseBody)
	{
		Context context = contextRef.get();
		try
		{
			int badge = new JSONObject(responseBody).optInt("badge", 0);
			if (AppUtils.hasPreferences(context)) AppUtils.getPreferences(context).edit().putInt("SHARED_INBOX_BADGE", badge).apply();
		} catch(Exception e)
		{
			app.log.Logger2.logException("x", e);
			return;
		}
		if (activityRef != null)
		{
			new Handler(Looper.getMainLooper()).post(() -> PushHandler.postEvent(new InboxBadge(activityRef)));
		}
	}

	@Override
	public void onFailure(int statusCode, String body, IOException e)
	{
		app.log.Logger2.d("x", "inbox badge request failed " + body);
	}
}
