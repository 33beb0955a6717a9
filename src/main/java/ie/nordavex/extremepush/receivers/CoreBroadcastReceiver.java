package ie.nordavex.extremepush.receivers;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.log.Logger;
import app.log.NotificationHelper;

import ie.nordavex.extremepush.api.model.Message;

/**
 * Receives the delete intent of a posted notification and forgets its carousel position. Its
 * static checks gate the location and beacon services: b = a location permission is granted,
 * a = the device has Bluetooth LE.
 */
public final class CoreBroadcastReceiver extends BroadcastReceiver
{
	public static boolean a(Context context)
	{
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
	}

	public static boolean b(Context context)
	{
		return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
			|| context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (!"ie.nordavex.extremepush.NOTIFICATION_CLEARED".equals(intent.getAction())) return;
		Message message = intent.getParcelableExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message");
		if (message != null)
		{
			NotificationHelper.carouselPositions.remove(message.id);
			Logger.d("m", "Notification cleared: " + message.id);
		}
	}
}
