/*
 * Handles the reply to device registration, saving the device id and the subscription list
 * together in shared preferences when those exist. Success, bad JSON and failure all end in ready.
 * ready marks the shared ConnectionManager ready and sends its pending requests, so a failed
 * registration still releases what was waiting.
 */
package app.inbox;

import android.content.Context;

import app.common.AppUtils;
import app.log.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reply to the device registration: {"id": device id, "subscriptions": [...]} is stored, then the
 * connection manager is ready again and sends what waited.
 */
public final class RegistrationHandler implements ConnectionListener
{
	public final WeakReference<Context> contextRef;

	public RegistrationHandler(Context context)
	{
		this.contextRef = new WeakReference<>(context);
	}

	@Override
	public void onResponse(int statusCode, String responseBody)
	{
		Context context = contextRef.get();
		try
		{
			JSONObject json = new JSONObject(responseBody);
			Set<String> subscriptions = new HashSet<>();
			JSONArray list = json.optJSONArray("subscriptions");
			// A missing or non-array subscriptions field gives an empty set, which still replaces
			// the stored one.
			for (int i = 0; list != null && i < list.length(); i++) subscriptions.add(list.getString(i));
			if (AppUtils.hasPreferences(context))
			{
				AppUtils.getPreferences(context).edit().putString("SHARED_DEVICE_ID", json.optString("id"))
					.putStringSet("SHARED_SUBSCRIPTIONS", subscriptions).apply();
			}
		} catch(Exception e)
		{
			Logger.logException("x", e);
		}
		ready();
	}

	@Override
	public void onFailure(int statusCode, String body, IOException e)
	{
		Logger.d("x", "registration failed " + body);
		ready();
	}

	private void ready()
	{
		ConnectionManager manager = ConnectionManager.getInstance();
		manager.ready = true;
		manager.processPending();
	}
}
