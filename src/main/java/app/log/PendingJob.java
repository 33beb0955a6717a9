package app.log;

import androidx.core.app.NotificationCompat;

import ie.nordavex.extremepush.api.model.Message;

/** A posted notification whose images the ImageHandlerJobService still has to fetch. */
public final class PendingJob
{
	public NotificationCompat.Builder builder;
	public Message message;
	public boolean isCarousel;
}
