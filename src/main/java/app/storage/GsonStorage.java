package app.storage;

import android.content.Context;
import android.content.Intent;

import ie.nordavex.extremepush.location.GeoLocationService;

/**
 * Starts the SDK's location service; refresh restarts it when a refresh was requested.
 */
public final class GsonStorage
{
	private static GsonStorage instance;
	private static Context appContext;
	public static boolean refreshPending = false;

	public static synchronized GsonStorage getInstance()
	{
		if (instance == null) instance = new GsonStorage();
		return instance;
	}

	public void startService(Context context)
	{
		appContext = context.getApplicationContext();
		context.startService(new Intent(context, GeoLocationService.class));
	}

	public static void refresh()
	{
		if (appContext != null) getInstance().startService(appContext);
	}
}
