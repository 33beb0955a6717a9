/*
 * Sends one of two reports depending on the constructor: the one-argument form posts a
 * session_start event to eventHit with an empty title and description, and the manager form posts
 * a list of ids to tagsHit. For tag hits the task is its own ConnectionListener, so the response
 * or failure comes back here, clears InboxSession.inFlight and sets title to Boolean.TRUE; a
 * LoadingViewAction is also scheduled 30 seconds after sending.
 */
package app.inbox;


import app.work.LoadingViewAction;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import android.content.Context;
import android.os.Handler;

import app.log.Logger;
import app.utils.ResponseCallback;
import app.common.AppUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.util.List;

import org.json.JSONException;

public final class HitTask extends ContextTask implements ConnectionListener
{
	public final int kind;
	/**
	 * Holds either the event name String or the List of ids; execute casts it according to kind.
	 */
	public final Object payload;
	/**
	 * For tag hits this is Boolean.FALSE until a response or failure arrives, then Boolean.TRUE;
	 * for events it is the empty title.
	 */
	public Object title;
	public final Object owner;

	public HitTask(Context context)
	{
		super(context);
		this.kind = 0;
		this.payload = "session_start";
		this.title = "";
		this.owner = "";
	}

	public HitTask(ConnectionManager manager, Context context, List ids)
	{
		super(context);
		this.kind = 1;
		this.owner = manager;
		this.title = Boolean.FALSE;
		this.payload = ids;
	}

	@Override
	public final void execute()
	{
		Object currentPayload = payload;
		Reference contextRef = this.contextRef;

		switch (kind)
		{
			case 0:
			{
				Context context = (Context) contextRef.get();
				if (context != null)
				{
					EventHitCallback callback = new EventHitCallback(context);
					ResponseCallback cb = new ResponseCallback(context, callback);

					final String name = (String) currentPayload;
					final String title = (String) this.title;
					final String description = (String) owner;

					OkHttpClient client = ApiClient.client;
					String url = AppUtils.getBaseUrl(context) + "/push/api/eventHit";

					try
					{
						ApiClient.init(context);
						RequestBody body = PayloadFactory.createEventPayload(context, name, title, description);
						Request.Builder builder = new Request.Builder();
						builder.url(url);
						builder.post(body);
						Request request = builder.build();
						ApiClient.client.newCall(request).enqueue(cb);
						Logger.debug("x","Sent request to: " + url + " with title: " + title);
					} catch(JSONException | UnsupportedEncodingException | NullPointerException e)
					{
						Logger.debug("x",e.toString());
					}
				}
				break;
			}
			// Any kind other than 0 is treated as a tag hit; only the second constructor sets a
			// non-zero kind, namely 1.
			default:
			{
				Context context = (Context) contextRef.get();
				if (context != null)
				{
					// new Handler() binds to the calling thread's Looper, so this branch requires
					// execute to run on a thread that has one.
					new Handler().postDelayed(new LoadingViewAction(21, this), 30000L);
					ResponseCallback cb = new ResponseCallback(context, this);

					List ids = (List) currentPayload;

					OkHttpClient client = ApiClient.client;
					String url = AppUtils.getBaseUrl(context) + "/push/api/tagsHit";

					try
					{
						ApiClient.init(context);
						RequestBody body = PayloadFactory.createTagsPayload(context, ids);
						Request.Builder builder = new Request.Builder();
						builder.url(url);
						builder.post(body);
						Request request = builder.build();
						ApiClient.client.newCall(request).enqueue(cb);
						Logger.debug("x","Sent request to: " + url + " with tag: " + ids);
					} catch(JSONException | UnsupportedEncodingException | NullPointerException e)
					{
						Logger.debug("x",e.toString());
					}
				}
				break;
			}
		}
	}

	@Override
	public void onFailure(int statusCode, String body, IOException e)
	{
		((ConnectionManager) owner).iidListener.onResult((List) payload);
		InboxSession.inFlight = false;
		title = Boolean.TRUE;
	}

	@Override
	public void onResponse(int statusCode, String responseBody)
	{
		Logger.debug("ConnectionManager",responseBody);
		InboxSession.inFlight = false;
		title = Boolean.TRUE;
	}
}
