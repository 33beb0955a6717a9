package app.storage;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;

import ie.nordavex.extremepush.location.GeoLocationService;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the SDK's location service; refresh restarts it when a refresh was requested. Holds the
 * last location time and the location geofences.
 */
public final class GsonStorage
{
	private static GsonStorage instance;
	private static Context appContext;
	public static boolean refreshPending = false;
	/** Time of the last location fix, in seconds; the geofences set from it. */
	public static Long lastLocationTime;
	public static List<Geofence> geofences = new ArrayList<>();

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
