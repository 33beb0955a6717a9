package display;

import android.content.Context;
import android.content.Intent;

import app.common.AppUtils;
import app.log.Logger;
import app.log.NotificationHelper;
import app.push.PushHandler;

import ie.nordavex.extremepush.api.model.Message;

import java.lang.ref.WeakReference;

import payload.PayloadParser;

/**
 * Shows a received push: in the foreground the message goes to the running app as an
 * "action_message" broadcast (in-app, url), and is posted as a notification unless foreground
 * notifications are off; in the background it is posted, and an in-app part waits for the app.
 */
public final class NotificationPresenter
{
	private NotificationPresenter() {}

	public static void show(Context context, String text)
	{
		Message message;
		try
		{
			message = PayloadParser.parse(text, new WeakReference<>(context), false);
		} catch(Exception e)
		{
			Logger.logError("m", "Bad push message: " + e.getMessage());
			return;
		}
		if (message == null) return;
		Intent intent = new Intent("ie.nordavex.extremepush.action_message")
			.setPackage(context.getPackageName())
			.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);
		if (AppUtils.getBoolean(context, "activity_state", false))
		{
			context.sendBroadcast(intent);
			if (!AppUtils.getBoolean(context, "SHARED_SHOW_FOREGROUND_NOTIFICATIONS", true)) return;
		} else if (message.inapp != null)
		{
			PushHandler.pendingMessages.add(intent);
		}
		NotificationHelper.show(message, context);
	}
}
