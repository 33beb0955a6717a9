/*
 * Base for one-shot push-server calls: a subclass supplies the body through payload and calls send
 * with a path and the listener for the reply. The reply then arrives asynchronously through
 * ResponseCallback.
 */
package app.inbox;

import android.content.Context;

import app.common.AppUtils;
import app.log.Logger;
import app.utils.ResponseCallback;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Sends one JSON request to a push-server path; the reply goes to the given listener. */
abstract class ServerTask extends ContextTask
{
	ServerTask(Context context)
	{
		super(context);
	}

	abstract RequestBody payload(Context context) throws Exception;

	final void send(String path, ConnectionListener listener)
	{
		Context context = contextRef.get();
		// Once the context has been collected, the request is dropped and the listener gets no
		// call.
		if (context == null) return;
		String url = AppUtils.getBaseUrl(context) + path;
		try
		{
			ApiClient.init(context);
			Request request = new Request.Builder().url(url).post(payload(context)).build();
			ApiClient.client.newCall(request).enqueue(new ResponseCallback(context, listener));
			Logger.debug("x", "Sent request to: " + url);
		} catch(Exception e)
		{
			Logger.debug("x", e.toString());
		}
	}
}
