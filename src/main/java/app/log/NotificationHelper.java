/*
 * Turns a push Message into a posted Android notification. show picks the path: carousel messages
 * with no icon start downloadCarouselImage at index 0, which fetches images one index at a time
 * into a JSON file and calls buildNotification once the index passes the end; other messages go
 * straight to buildNotification. buildNotification sets icon, colour, title, actions and priority;
 * when the message has images it stores the builder in pendingJobs under a new job id and
 * schedules a network job, and posts in both cases through postNotification. postNotification
 * chooses the channel, builds the carousel view from that file, carouselPositions and
 * pictureCache, then sets the sound and the dismiss intent. The static maps and counters are
 * shared by every call.
 */
package app.log;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.common.AppUtils;
import app.notification.ChannelUtils;

import com.norrivia.luckydays.R;
import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.MessageAction;
import ie.nordavex.extremepush.receivers.CoreBroadcastReceiver;
import ie.nordavex.extremepush.ui.OnclickPushActivity;
import ie.nordavex.extremepush.util.ImageHandlerJobService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and posts push notifications.
 */
public abstract class NotificationHelper {

	/**
	 * Message id to the carousel slot currently shown; postNotification wraps it into range and
	 * writes it back, and applyCarouselDeeplink reads it.
	 */
	public static final HashMap<String, Integer> carouselPositions = new HashMap<>();
	/**
	 * Message id to a Base64 image that postNotification shows in the large icon slot of the
	 * carousel view.
	 */
	public static final HashMap<String, String> pictureCache = new HashMap<>();

	/**
	 * Added to the request code in initIntent, so repeated messages with the same id get distinct
	 * content PendingIntents instead of reusing an existing one with its old extras.
	 */
	public static int pendingIntentCounter = 0;
	/**
	 * Starts at 1 and serves as both the JobScheduler job id and the key into pendingJobs.
	 */
	public static int jobIdCounter = 1;
	/**
	 * Created lazily on the first message that has images.
	 */
	public static HashMap<Integer, PendingJob> pendingJobs;

	public static void show (final Message message, final Context context) {

		if (message.data.containsKey("carouselImages")) {
			if (!message.data.containsKey("carouselIndex")) {
				// Carousels start at the first image unless the payload already names an index.
				message.data.put("carouselIndex", "0");
			}
			if (message.icon != null) {
				CarouselImageTask carouselImageTask = new CarouselImageTask(message.icon, message, context);
				carouselImageTask.execute();
			} else {
				downloadCarouselImage(message, context, 0, null);
			}
		} else {
			buildNotification(context, message,false);
		}
	}

	/**
	 * Builds the notification with standard style and content
	 * @param context The context to use
	 * @param message The message for the notification to be built from
	 * @param isCarousel If this is to be a carousel notification
	 */
	public static void buildNotification(Context context, Message message,boolean isCarousel) {
		// A message with neither text nor title produces no notification.
		if (TextUtils.isEmpty(message.text) && TextUtils.isEmpty(message.title)) {
			return;
		}

		final Context contextApp = context.getApplicationContext();
		final ApplicationInfo appInfo = contextApp.getApplicationInfo();

		int smallIcon;
		int color;
		CharSequence title;

		smallIcon = appInfo.icon;
		Resources resources = context.getResources();
		// The configured icon name is tried as a drawable, then as a mipmap, then the app icon is
		// used; a color resource with the same name supplies the accent colour.
		if (AppUtils.getNotificationIcon(context) != null){
			smallIcon = resources.getIdentifier(AppUtils.getNotificationIcon(context),"drawable",context.getPackageName());
			if (smallIcon == 0) {
				smallIcon = resources.getIdentifier(AppUtils.getNotificationIcon(context), "mipmap", context.getPackageName());
			}
			if(smallIcon == 0) {
				smallIcon = appInfo.icon;
			}

			int colorId =resources.getIdentifier(AppUtils.getNotificationIcon(context), "color", context.getPackageName());
			if (colorId != 0) {
				color = resources.getColor(colorId);
			} else {
				color = Color.WHITE;
			}
		}else{
			color = Color.WHITE;
		}

		// Set title
		if (!TextUtils.isEmpty(message.title)) {
			title = message.title;
		} else {
			try {
				// With no title, the app_name string is used; if the lookup finds no id, getText
				// throws and the title becomes empty.
				title = resources.getText(resources.getIdentifier("app_name",
						"string", context.getPackageName()));
			} catch (RuntimeException e) {
				Logger.logException("m", e);
				title = "";
			}
		}

		// Create the initial builder
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "");
		builder.setSmallIcon(smallIcon);
		builder.setContentTitle(title);
		builder.setContentText(message.text);
		builder.setAutoCancel(true);
		// White doubles as "no colour", so a resource colour that is exactly white is not applied
		// either.
		if (color != Color.WHITE) {
			builder.setColor(color);
		}
		builder.setContentIntent(initIntent(context, message));

		//Check if any data has been added to the actions
		if (message.actions != null && !message.actions.isEmpty()) {
			for (MessageAction action : message.actions) {
				Intent actionIntent = new Intent(context, OnclickPushActivity.class);
                // The action string differs for each button, so each PendingIntent is distinct
                // even though all share the same request code; FLAG_CANCEL_CURRENT replaces an
                // earlier one so the extras are current.
                actionIntent.setAction(message.id + action.id);
				actionIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);
				actionIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked", action.id);
				// Only the last nine characters of the id are parsed, so the value always fits an
				// int: id "12345678901" gives 345678901. A non-numeric id throws
				// NumberFormatException.
				int pushId = message.id.length() >= 9 ? Integer.parseInt(message.id.substring(message.id.length() - 9)) : Integer.parseInt(message.id);
				PendingIntent pendingActionIntent = PendingIntent.getActivity(context, pushId, actionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
				builder.addAction(R.drawable.ic_action, action.title, pendingActionIntent);
			}

		}
		builder.setAutoCancel(true);

		// An unparsable priority only logs a warning and keeps the builder default.
		if (message.data.containsKey("priority")) {
			try {
				builder.setPriority(Integer.parseInt(message.data.get("priority")));
			} catch (NumberFormatException e) {
				Logger.logWarning("m", "Error parsing notification priority level");
			}
		}

		// With any image, the notification is posted at once with the builder state so far and
		// without the big-text style, and the same builder is kept in pendingJobs for the
		// scheduled job.
		if (message.icon != null || message.picture != null || message.data.containsKey("wearBackground")) {
			// Images are downloaded by a job once the network is available
			int notificationId = jobIdCounter++;

			if (pendingJobs == null) {
				pendingJobs = new HashMap<>();
			}

			PendingJob job = new PendingJob();
			job.builder = builder;
			job.message = message;
			job.isCarousel = isCarousel;

			pendingJobs.put(notificationId, job);

			JobScheduler mJobScheduler = (JobScheduler) context.getSystemService(
					Context.JOB_SCHEDULER_SERVICE);
			JobInfo.Builder downloadJob = new JobInfo.Builder(notificationId,
					new ComponentName(context, ImageHandlerJobService.class))
					.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
			mJobScheduler.schedule(downloadJob.build());
			postNotification(builder, message, context, isCarousel);
		} else {
			// The expanded text style and the wear background from settings are only applied when
			// the message carries no images.
			NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle().bigText(message.text);
			builder.setStyle(textStyle);

			if (AppUtils.getString(context, "SHARED_WEAR_NOTIFICATION_BACKGROUND", null) != null) {
				// The stored background name is looked up as a drawable first, then as a mipmap;
				// if neither resolves, no background is set.
				int backgroundIcon =  resources.getIdentifier(AppUtils.getString(context, "SHARED_WEAR_NOTIFICATION_BACKGROUND", null),"drawable",context.getPackageName());
				if (backgroundIcon == 0) {
					backgroundIcon =  resources.getIdentifier(AppUtils.getString(context, "SHARED_WEAR_NOTIFICATION_BACKGROUND", null),"mipmap",context.getPackageName());
				}
				if (backgroundIcon != 0) {
					Bitmap bitmap = BitmapFactory.decodeResource(resources, backgroundIcon);
					if (bitmap != null) {
						builder.extend(new NotificationCompat.WearableExtender().setBackground(bitmap));
					}
				}
			}
			postNotification(builder,message,context, isCarousel);
		}
	}

	/**
	 * Initialises the pending intent for clicking on a notification
	 * @param context The context to use
	 * @param message The message for the pending intent to be created from
	 */
	private static PendingIntent initIntent(Context context, Message message) {
		Intent intent = new Intent(context, OnclickPushActivity.class);
		intent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);
		int pushId = message.id.length() >= 9 ? Integer.parseInt(message.id.substring(message.id.length() - 9)) : Integer.parseInt(message.id);
		// The request code is pushId plus the counter: for id "42" the first call uses 42 and the
		// next 43.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, pushId + pendingIntentCounter, intent, PendingIntent.FLAG_IMMUTABLE);
		pendingIntentCounter += 1;
		return pendingIntent;
	}

	/**
	 * Opens a URL from a notification
	 * @param context The context to use
	 * @param url The url to open
	 */
	public static void openUrl(Context context, String url) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			context.startActivity(intent);
		} catch (Exception e) {
			// Any failure, including no app able to open the URL, is logged and not rethrown.
			Logger.logWarning("m", "Unable to open URL");
		}
	}

	/**
	 * Posts the notification
	 * @param builder The builder to use to create the notification
	 * @param message The message for the notification
	 * @param context The context to use
	 * @param isCarousel If this is to be a carousel notification
	 */
	public static void postNotification(NotificationCompat.Builder builder, Message message, Context context, boolean isCarousel) {

		// Priority is parsed again here and stays 0 when absent or unparsable.
		int priority = 0;
		if (message.data.containsKey("priority")) {
			try {
				priority = Integer.parseInt(message.data.get("priority"));
			} catch (NumberFormatException e) {
				Logger.logWarning("m", "Error parsing notification priority level");
			}
		}
		if (!AppUtils.isBadgeEnabled(context)) {
			builder.setNumber(0);
		}
		String channel = "";
		String soundFile;
		final String CHANNEL_PRIORITY_SUFFIX = "priority";

		if(AppUtils.getBoolean(context, "SHARED_USING_OWN_NOTIFICATION_CHANNEL", false)) {
			// Own channels treat any nonzero priority as high, while the built-in fallback below
			// needs priority of at least 1, so a negative priority selects the own priority
			// channel but a default built-in channel.
			if (priority != 0) {
				channel = AppUtils.getString(context, "SHARED_OWN_PRIORITY_CHANNEL", "");
			} else {
				channel = AppUtils.getString(context, "SHARED_OWN_DEFAULT_CHANNEL", "");
			}
		} else {

			// Use the channel named after the sound file, if one is registered for it
			try {
				// A sound "chime.mp3" maps to channel "chime", or "chimepriority" with a nonzero
				// priority, but only when "chime" is a key in the stored sounds JSON. A sound with
				// no '.' makes substring throw, which leaves the channel empty.
				if (message.sound != null && !message.sound.equals("")) {
					if(AppUtils.getString(context, "SHARED_NOTIFICATION_SOUNDS", null) != null) {
						JSONObject jNotificationSounds = new JSONObject(AppUtils.getString(context, "SHARED_NOTIFICATION_SOUNDS", null));
						soundFile = message.sound.substring(0, message.sound.lastIndexOf('.'));
						if (jNotificationSounds.has(soundFile)) {
							channel = soundFile;
							if (priority != 0) {
								channel += CHANNEL_PRIORITY_SUFFIX;
							}
						}
					}
				}
			} catch (JSONException | StringIndexOutOfBoundsException e) {
				channel = "";
			}
		}

		// If the chosen channel does not exist, one of four built-in channels is picked by badge
		// setting and priority.
		if (ChannelUtils.channelExists(context, channel)) {
			builder.setChannelId(channel);
		} else if (AppUtils.isBadgeEnabled(context) && priority >= 1) {
			builder.setChannelId("xp_priority_channel");
		} else if (AppUtils.isBadgeEnabled(context)) {
			builder.setChannelId("xp_default_channel");
		} else if (priority >= 1) {
			builder.setChannelId("xp_nd_priority_channel");
		} else {
			builder.setChannelId("xp_nd_channel");
		}

		// Re-posting under the same id, as a carousel does, updates the notification without
		// alerting again.
		builder.setOnlyAlertOnce(true);

		// Build the notification for sending
		Notification notification = builder.build();

		if (message.data.containsKey("carouselImages")) {
			try {
				// The index is wrapped so stepping past either end cycles: -1 becomes the last
				// image, and the image count becomes 0.
				JSONObject jData = readJsonFile(context.getFilesDir().getPath().toString() + "ie.nordavex.extremepush.CAROUSEL_IMAGES.json");
				int carouselIndex = carouselPositions.get(message.id);
				JSONObject jCarouselImages = jData.getJSONObject(message.id);
				if (carouselIndex < 0) {
					carouselIndex = jCarouselImages.names().length() - 1;

				}
				if (carouselIndex >= jCarouselImages.names().length()) {
					carouselIndex = 0;
				}
				carouselPositions.put(message.id, carouselIndex);

				RemoteViews remoteViews = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.simple_carousel_notification);
				// Images in the file are keyed by their index as a string, "0", "1" and so on.
				String bitmapData = jCarouselImages.getString("" + carouselIndex);
				byte[] bytes = bitmapData.getBytes();
				byte[] decodedString = Base64.decode(bytes,Base64.DEFAULT);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPreferredConfig = Bitmap.Config.ALPHA_8;
				Bitmap myBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

				remoteViews.setImageViewBitmap(R.id.icon,myBitmap);
				remoteViews.setTextViewText(R.id.title, message.title);
				remoteViews.setTextViewText(R.id.text, message.text);

				if (pictureCache.containsKey(message.id)) {
					bitmapData  = pictureCache.get(message.id);
					decodedString = Base64.decode(bitmapData,Base64.NO_WRAP);
					myBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
					remoteViews.setImageViewBitmap(R.id.iconBig,myBitmap);
				} else {
					remoteViews.setImageViewResource(R.id.iconBig, context.getApplicationContext().getApplicationInfo().icon);
				}

				// Any failure here, such as no entry for this message or no stored position,
				// leaves the notification without the carousel view.
				notification.bigContentView = remoteViews;
			} catch (Exception e) {
				//Nothing to do here
			}
		}

        //Set any sound this notification may have to play
        if (!isCarousel){

			if (message.sound != null && !message.sound.equals("")) {

				if (message.sound.equals("default")) {
					notification.defaults |= Notification.DEFAULT_SOUND;
				} else if (message.sound.equals("silent")) {
					// Silent notifications get no sound
				} else {
					// "alert.wav" becomes the raw resource "alert".
					int indexExtension = message.sound.lastIndexOf('.');
					// A sound with no '.' is used as it is.
					String sound = indexExtension >= 0 ? message.sound.substring(0, indexExtension) : message.sound;
					Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + sound);
					notification.sound = soundUri;
				}
			} else {
				notification.defaults |= Notification.DEFAULT_SOUND;
			}

		}

		//Add the notification cleared event
		Intent intent = new Intent(context, CoreBroadcastReceiver.class);
        intent.setAction("ie.nordavex.extremepush.NOTIFICATION_CLEARED");
		intent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);

		// The dismiss broadcast reuses the truncated id as request code and carries the message to
		// the receiver.
		int pushId = message.id.length() >= 9 ? Integer.parseInt(message.id.substring(message.id.length() - 9)) : Integer.parseInt(message.id);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
				pushId, intent, PendingIntent.FLAG_IMMUTABLE);
		notification.deleteIntent = pendingIntent;

		// Post the notification
		int id = message.id.length() >= 9 ? Integer.parseInt(message.id.substring(message.id.length() - 9)) : Integer.parseInt(message.id);
		NotificationManagerCompat.from(context).notify(null, id, notification);
	}

	public static void downloadCarouselImage(Message message, Context context, int carouselIndex, JSONObject jData) {
		try {
			JSONObject jData2;
			// A caller that already holds the parsed file contents passes them in, so the file is
			// only read on the first step.
			if (jData != null) {
				jData2 = jData;
			} else {
				jData2 = readJsonFile(context.getFilesDir().getPath().toString() + "ie.nordavex.extremepush.CAROUSEL_IMAGES.json");
			}

			File file = new File(context.getFilesDir().getPath().toString() + "ie.nordavex.extremepush.CAROUSEL_IMAGES.json");
			if (!file.exists())
				file.createNewFile();
			// The carousel list is parsed from the payload on every step.
			JSONArray carousel = new JSONArray(message.data.get("carouselImages"));
			// Once carouselIndex reaches the array length, no image is left to fetch, so the
			// notification is built instead, from the file as the last download wrote it.
			if (carouselIndex < carousel.length()) {
				// Opening the stream without append empties the file at once; the stream, the
				// accumulated JSON and the list go to the download task for this index.
				FileOutputStream stream = new FileOutputStream(file);
				JSONObject object = carousel.getJSONObject(carouselIndex);
				CarouselDownloadTask carouselDownloadTask = new CarouselDownloadTask(object.getString("image"), message, carouselIndex, jData2, carousel, context, stream);
				carouselDownloadTask.execute();
			} else {
				buildNotification(context, message, false);
			}
		} catch (JSONException e) {
			// JSON and file errors are only printed, so no notification is posted for this
			// carousel.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns an empty object when the file is missing, unreadable or not valid JSON; lines are
	 * joined without line breaks.
	 */
	public static JSONObject readJsonFile(String file) {
		JSONObject jData = new JSONObject();
		String response = "";
		File f = new File(file);
		if (f.exists()) {
			FileInputStream fIn = null;
			try {
				fIn = new FileInputStream(f);
				InputStreamReader isr = new InputStreamReader(fIn);
				BufferedReader bufferedReader = new BufferedReader(isr);
				String inputLine;

				while ((inputLine = bufferedReader.readLine()) != null) {
					response += inputLine;
				}
			} catch (Exception e) {
				Logger.logError("m", "error reading json from file");
			} finally {
				if (fIn != null) {
					try {
						fIn.close();
					} catch (IOException e) {

					}
				}
			}
			try {
				jData = new JSONObject(response);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return jData;
	}

	/**
	 * Sets the message deeplink to the one of the carousel slot last shown, wrapped the same way
	 * as in postNotification. With no stored position the deeplink is left as it was, and a JSON
	 * error, such as an entry with no "deeplink", is only printed.
	 */
	public static void applyCarouselDeeplink(Message message) {
		try {
			JSONArray carousel = new JSONArray(message.data.get("carouselImages"));
			if (carouselPositions.containsKey(message.id)) {
				int position = carouselPositions.get(message.id);
				if (position < 0) {
					position = carousel.length() - 1;
				}
				if (position >= carousel.length()) {
					position = 0;
				}
				message.deeplink = carousel.getJSONObject(position).getString("deeplink");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
