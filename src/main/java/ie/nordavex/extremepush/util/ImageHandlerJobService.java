package ie.nordavex.extremepush.util;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.core.app.NotificationCompat;

import app.log.ImageDownloadTask;
import app.log.NotificationHelper;
import app.log.PendingJob;

/**
 * Fetches the picture (or icon) of a posted notification once the network is there, and posts the
 * notification again with it: the picture as big picture, the icon as large icon.
 */
public final class ImageHandlerJobService extends JobService
{
	@Override
	public boolean onStartJob(final JobParameters params)
	{
		final PendingJob job = NotificationHelper.pendingJobs == null ? null : NotificationHelper.pendingJobs.remove(params.getJobId());
		if (job == null) return false;
		final boolean picture = job.message.picture != null;
		new ImageDownloadTask(picture ? job.message.picture : job.message.icon)
		{
			@Override
			protected void onPostExecute(String data)
			{
				if (data != null)
				{
					byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
					Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
					if (picture) job.builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
					else job.builder.setLargeIcon(bitmap);
					NotificationHelper.postNotification(job.builder, job.message, getApplicationContext(), job.isCarousel);
				}
				jobFinished(params, false);
			}
		}.execute();
		return true;
	}

	@Override
	public boolean onStopJob(JobParameters params)
	{
		return false;
	}
}
