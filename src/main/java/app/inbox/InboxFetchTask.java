/*
 * Requests the inbox: execute builds an inbox payload, POSTs it to inboxMobile, and routes the
 * reply through ResponseCallback to an InboxHandler created with 0.
 */
package app.inbox;


import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import android.content.Context;

import app.log.Logger;
import app.utils.ResponseCallback;
import app.common.AppUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONException;

public final class InboxFetchTask extends ContextTask
{
	public InboxFetchTask(Context context)
	{
		super(context);
	}

	@Override
	public final void execute()
	{
		Context context = contextRef.get();
		if (context == null) return;

		InboxHandler handler = new InboxHandler(0);
		// The handler gets its own weak reference to the context, so handling the reply does not
		// keep the context alive.
		handler.target = new WeakReference<>(context);
		ResponseCallback cb = new ResponseCallback(context, handler);

		OkHttpClient client = ApiClient.client;
		String url = AppUtils.getBaseUrl(context) + "/push/api/inboxMobile";
		try
		{
			ApiClient.init(context);
			RequestBody body = PayloadFactory.createInboxPayload(context);
			Request.Builder builder = new Request.Builder();
			builder.url(url);
			builder.post(body);
			Request request = builder.build();
			ApiClient.client.newCall(request).enqueue(cb);
			Logger.debug("x", "Sent request to: " + url);
		} catch(JSONException | UnsupportedEncodingException | NullPointerException e)
		{
			Logger.debug("x",e.toString());
		}
	}

}
