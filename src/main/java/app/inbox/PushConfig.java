package app.inbox;

import android.content.Context;

import java.io.IOException;

import okhttp3.RequestBody;

/**
 * Sends the device's settings and push token to the server: kind 0 at start, kind 1 after the
 * token or keys changed. When done, the next pending update is started.
 */
public final class PushConfig extends ServerTask implements ConnectionListener
{
	public final ConnectionManager manager;
	public final int kind;

	public PushConfig(ConnectionManager manager, Context context, int kind)
	{
		super(context);
		this.manager = manager;
		this.kind = kind;
	}

	@Override
	RequestBody payload(Context context) throws Exception
	{
		return PayloadFactory.createDevicePayload(context);
	}

	@Override
	public void execute()
	{
		send("/push/api/deviceUpdate", this);
	}

	@Override
	public void onResponse(int statusCode, String responseBody)
	{
		done();
	}

	@Override
	public void onFailure(int statusCode, String body, IOException e)
	{
		done();
	}

	private void done()
	{
		if (kind == 1)
		{
			manager.processing = false;
			manager.processNext();
		}
	}
}
