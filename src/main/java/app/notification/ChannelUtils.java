/*
 * Registers the SDK's four notification channels and checks whether a channel id exists with the
 * system. createChannels gives all four the same visible name, which comes from the
 * SHARED_NOTIFICATION_CHANNEL_NAME preference or, when that is empty, the app's label. The
 * channels differ only in importance (default or high) and in whether they show a launcher badge.
 * The private channel helper builds each of them.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import app.common.AppUtils;

/**
 * The SDK's default notification channels: default and priority, each with badges (xp_) and
 * without ("nd", no dots).
 */
public final class ChannelUtils
{
	private ChannelUtils() {}

	public static boolean channelExists(Context context, String channelId)
	{
		// An empty or null id returns false without asking the NotificationManager.
		if (TextUtils.isEmpty(channelId)) return false;
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		return manager.getNotificationChannel(channelId) != null;
	}

	public static void createChannels(Context context)
	{
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		String name = AppUtils.getString(context, "SHARED_NOTIFICATION_CHANNEL_NAME", "");
		if (TextUtils.isEmpty(name)) name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
		// Creating a channel whose id already exists does not change its importance or badge
		// setting, so createChannels can run more than once.
		manager.createNotificationChannel(channel("xp_default_channel", name, NotificationManager.IMPORTANCE_DEFAULT, true));
		manager.createNotificationChannel(channel("xp_priority_channel", name, NotificationManager.IMPORTANCE_HIGH, true));
		manager.createNotificationChannel(channel("xp_nd_channel", name, NotificationManager.IMPORTANCE_DEFAULT, false));
		manager.createNotificationChannel(channel("xp_nd_priority_channel", name, NotificationManager.IMPORTANCE_HIGH, false));
	}

	private static NotificationChannel channel(String id, String name, int importance, boolean badge)
	{
		NotificationChannel channel = new NotificationChannel(id, name, importance);
		channel.setShowBadge(badge);
		return channel;
	}
}
