/*
 * Posts the given impression ids as one JSON array through ServerTask.send; the reply goes to an
 * EventHitCallback, which only logs it.
 */
package app.inbox;

import android.content.Context;

import java.util.List;

import okhttp3.RequestBody;

/** Sends a batch of impression ids. */
public final class BatchHitTask extends ServerTask
{
	public final ConnectionManager manager;
	public final List ids;

	public BatchHitTask(ConnectionManager manager, Context context, List ids)
	{
		super(context);
		this.manager = manager;
		this.ids = ids;
	}

	@Override
	RequestBody payload(Context context) throws Exception
	{
		// The ids sit next to the app key, token and user id that every body carries.
		return PayloadFactory.createImpressionsPayload(context, ids);
	}

	@Override
	public void execute()
	{
		Context context = contextRef.get();
		send("/push/api/impressionsHit", new EventHitCallback(context));
	}
}
