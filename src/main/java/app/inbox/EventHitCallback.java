/*
 * Listener for hits whose reply needs no handling: success and failure both go to the debug log,
 * which Logger prints only while logsEnabled is set. The context is held weakly, so the callback
 * does not keep it alive.
 */
package app.inbox;

import android.content.Context;

import app.log.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;

/** Logs the outcome of a hit whose reply carries nothing to act on. */
public final class EventHitCallback implements ConnectionListener
{
	public final WeakReference<Context> contextRef;

	public EventHitCallback(Context context)
	{
		this.contextRef = new WeakReference<>(context);
	}

	@Override
	public void onResponse(int statusCode, String responseBody)
	{
		Logger.d("LogResponseHandler", "request succeeded " + responseBody);
	}

	@Override
	public void onFailure(int statusCode, String body, IOException e)
	{
		Logger.d("LogResponseHandler", "request failed " + body);
	}
}
