package ie.nordavex.extremepush.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.geo.GeoLocationManager;
import app.log.Logger;

import com.google.android.gms.location.LocationResult;

import geofence.GeofenceSetup;

/**
 * Receives the fused provider's "location_check" and "location_update" broadcasts: a location
 * result is handled as a new fix; a geofence exit (no result) asks for the last location again.
 */
public final class GeoLocationBroadcastReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		Logger.d("GeoLocationBroadcastReceiver", "received " + intent.getAction());
		LocationResult result = LocationResult.extractResult(intent);
		if (result != null) new GeofenceSetup(20).onSuccess(result.getLastLocation());
		else GeoLocationManager.getLastLocation(true);
	}
}
