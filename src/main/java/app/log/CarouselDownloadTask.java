/*
 * One step of a chain that downloads a carousel notification's images one at a time. Each step
 * stores its image as Base64 text, keyed by its index under the message id, in the shared data
 * object. It then writes the whole object to its stream and calls downloadCarouselImage with the
 * next index, which carries the chain on. The message's starting carousel position is recorded
 * once per message id.
 */
package app.log;

import android.content.Context;

import ie.nordavex.extremepush.api.model.Message;

import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one carousel image, stores it (Base64, under its index) in the carousel file, then goes
 * on with the next image; after the last one the notification is built.
 */
public final class CarouselDownloadTask extends ImageDownloadTask
{
	public final Message message;
	public final int index;
	public final JSONObject data;
	public final JSONArray carousel;
	public final Context context;
	public final FileOutputStream stream;

	public CarouselDownloadTask(String url, Message message, int index, JSONObject data, JSONArray carousel,
								Context context, FileOutputStream stream)
	{
		super(url);
		this.message = message;
		this.index = index;
		this.data = data;
		this.carousel = carousel;
		this.context = context;
		this.stream = stream;
	}

	@Override
	protected void onPostExecute(String bitmapData)
	{
		try
		{
			JSONObject images = data.optJSONObject(message.id);
			if (images == null)
			{
				images = new JSONObject();
				data.put(message.id, images);
			}
			// A failed download leaves no key for this index, but the chain still moves on.
			if (bitmapData != null) images.put("" + index, bitmapData);
			stream.write(data.toString().getBytes("UTF-8"));
			stream.close();
		} catch(JSONException | IOException e)
		{
			Logger.logException("m", e);
		}
		if (!NotificationHelper.carouselPositions.containsKey(message.id))
		{
			// carouselIndex must hold a decimal integer; otherwise parseInt throws here, outside
			// the try.
			NotificationHelper.carouselPositions.put(message.id, Integer.parseInt(message.data.get("carouselIndex")));
		}
		NotificationHelper.downloadCarouselImage(message, context, index + 1, data);
	}
}
