package ie.nordavex.extremepush.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.common.AppUtils;
import app.geo.GeoLocationManager;

/**
 * Location service of the push SDK, started when location is enabled: it starts the location
 * checks with the stored rates (check in minutes, update in seconds) and geofence distance.
 */
public final class GeoLocationService extends Service
{
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		GeoLocationManager.getInstance().startLocationChecks(this, AppUtils.getLong(this, "location_check_timeout", 30L),
			AppUtils.getFloatPreference(this, "location_distance", 500f), AppUtils.getLong(this, "location_update_timeout", 30L));
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
