package app.utils;

import android.content.Context;

import app.inbox.ConnectionListener;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback for push-server requests: a 2xx reply goes to the listener's onResponse, any
 * other reply or a network error to onFailure.
 */
public final class ResponseCallback implements Callback
{
	public final WeakReference<Context> contextRef;
	public final ConnectionListener listener;

	public ResponseCallback(Context context, ConnectionListener listener)
	{
		this.contextRef = new WeakReference<>(context);
		this.listener = listener;
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException
	{
		String body = response.body() != null ? response.body().string() : "";
		if (response.isSuccessful()) listener.onResponse(response.code(), body);
		else listener.onFailure(response.code(), body, null);
	}

	@Override
	public void onFailure(Call call, IOException e)
	{
		listener.onFailure(0, null, e);
	}
}
