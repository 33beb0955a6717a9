package app.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.inbox.ConnectionManager;
import app.push.PushHandler;

/**
 * Receiver registered while the app is in the foreground: push messages broadcast as
 * "ie.nordavex.extremepush.action_message" go to the handler's processIntent, and
 * "register_on_server_please" sends the device registration again.
 */
public final class Config extends BroadcastReceiver
{
	public final int kind;
	public final PushHandler handler;

	public Config(int kind, PushHandler handler)
	{
		this.kind = kind;
		this.handler = handler;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if ("ie.nordavex.extremepush.register_on_server_please".equals(intent.getAction()))
		{
			ConnectionManager.getInstance().enqueuePending(context);
		} else
		{
			handler.processIntent(intent, "ie.nordavex.extremepush.action_message");
		}
	}
}
