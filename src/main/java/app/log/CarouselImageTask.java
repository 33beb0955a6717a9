/*
 * First step of a carousel notification: the big icon, if downloaded, is cached under the message
 * id. The image chain then starts at index 0 with no stored data, so a failed icon still lets the
 * carousel load.
 */
package app.log;

import android.content.Context;

import ie.nordavex.extremepush.api.model.Message;

/** Fetches the big icon of a carousel notification, then its carousel images. */
public final class CarouselImageTask extends ImageDownloadTask
{
	public final Message message;
	public final Context context;

	public CarouselImageTask(String url, Message message, Context context)
	{
		super(url);
		this.message = message;
		this.context = context;
	}

	@Override
	protected void onPostExecute(String bitmapData)
	{
		if (bitmapData != null) NotificationHelper.pictureCache.put(message.id, bitmapData);
		NotificationHelper.downloadCarouselImage(message, context, 0, null);
	}
}
