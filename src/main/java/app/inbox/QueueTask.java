package app.inbox;

import android.content.Context;

import app.push.PushActionRouter;

import java.lang.ref.WeakReference;

import okhttp3.RequestBody;

/**
 * In-app message hits: kind 0 reports the message as delivered, kind 1 redeems its action; the
 * redeem result goes back to the message's page.
 */
public final class QueueTask extends ServerTask
{
	public final int kind;
	public final String id;

	public QueueTask(Context context, int kind, String id)
	{
		super(context);
		this.kind = kind;
		this.id = id;
	}

	@Override
	RequestBody payload(Context context) throws Exception
	{
		return PayloadFactory.createActionPayload(context, id, kind == 0 ? "delivered" : "redeem", null, null, 0);
	}

	@Override
	public void execute()
	{
		Context context = contextRef.get();
		if (kind == 0) send("/push/api/inappDelivered", new EventHitCallback(context));
		else send("/push/api/inappRedeem", new PushActionRouter(new WeakReference<>(context)));
	}
}
