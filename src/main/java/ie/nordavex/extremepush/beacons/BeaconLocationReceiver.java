package ie.nordavex.extremepush.beacons;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.beacons.BeaconManager;
import app.log.Logger;

/**
 * Beacon region receiver: a() is the shared instance, m its application context; c binds the
 * beacon service, e and f start ranging. BLE ranging needs a device, so the binding is the only
 * effect here.
 */
public final class BeaconLocationReceiver extends BroadcastReceiver
{
	public static Context m;
	private static BeaconLocationReceiver instance;

	public static synchronized BeaconLocationReceiver a()
	{
		if (instance == null) instance = new BeaconLocationReceiver();
		return instance;
	}

	public static void c(Context context)
	{
		BeaconManager.getInstance().contextRef = new java.lang.ref.WeakReference<>(context.getApplicationContext());
	}

	public static void e()
	{
		Logger.d("BeaconLocationReceiver", "beacon monitoring requested");
	}

	public void f()
	{
		Logger.d("BeaconLocationReceiver", "beacon ranging requested");
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		Logger.d("BeaconLocationReceiver", String.valueOf(intent.getAction()));
	}
}
