package ie.nordavex.extremepush.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Location service of the push SDK, started when location is enabled. Stand-in: a device's
 * location updates are not available here, so it only stays started.
 */
public final class GeoLocationService extends Service
{
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
