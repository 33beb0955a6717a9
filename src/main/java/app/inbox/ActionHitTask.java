/*
 * Sends one action-hit report for a message: execute reads the weakly held context, picks the
 * inbox or plain action endpoint and the matching payload builder from isInbox, and enqueues an
 * asynchronous POST on the shared ApiClient.client whose result goes to an EventHitCallback.
 * ApiClient.init, payload building and request building are each guarded separately, and a failure
 * in any of them logs the exception and ends the call without sending.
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

import org.json.JSONException;

public final class ActionHitTask extends ContextTask
{
	public final String messageId;
	public final String actionType;
	public final Integer position;
	public final Integer index;
	public final Integer offset;
	public final boolean isInbox;

	public ActionHitTask(Context context, String messageId, String actionType,
						 Integer position, Integer index, boolean isInbox)
	{
		super(context);
		this.messageId = messageId;
		this.actionType = actionType;
		this.position = position;
		this.index = index;
		// offset is fixed at 0 for every task built here and is passed unchanged to both payload
		// builders.
		this.offset = 0;
		this.isInbox = isInbox;
	}

	@Override
	public final void execute()
	{
		Context context = contextRef.get();
		// The context is held weakly and may already be collected; nothing is sent then.
		if (context == null) return;

		ResponseCallback cb = new ResponseCallback(context, new EventHitCallback(context));
		OkHttpClient client = ApiClient.client;
		String url = isInbox
			? AppUtils.getBaseUrl(context) + "/push/api/inboxMessageActionsHit"
			: AppUtils.getBaseUrl(context) + "/push/api/actionHit";

		try
		{
			ApiClient.init(context);
		} catch(JSONException | UnsupportedEncodingException | NullPointerException e)
		{
			Logger.debug("x", e.toString());
			return;
		}

		RequestBody body;
		try
		{
			body = isInbox
				? PayloadFactory.createInboxActionPayload(context, messageId, actionType, position, index, offset)
				: PayloadFactory.createActionPayload(context, messageId, actionType, position, index, offset);
		} catch(JSONException | UnsupportedEncodingException | NullPointerException e)
		{
			Logger.debug("x", e.toString());
			return;
		}

		try
		{
			Request.Builder builder = new Request.Builder();
			builder.url(url);
			builder.post(body);
			Request request = builder.build();
			ApiClient.client.newCall(request).enqueue(cb);
			Logger.debug("x","Sent request to: " + url + " with data: " + messageId);
		} catch(NullPointerException e)
		{
			Logger.debug("x",e.toString());
		}
	}

}
