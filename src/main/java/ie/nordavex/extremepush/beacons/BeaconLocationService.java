package ie.nordavex.extremepush.beacons;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.beacons.BeaconBinder;

/**
 * Beacon scanning service; binding hands it to BeaconManager. BLE scanning needs a device, so here
 * it only takes the binding.
 */
public final class BeaconLocationService extends Service
{
	@Override
	public IBinder onBind(Intent intent)
	{
		return new BeaconBinder(this);
	}
}
