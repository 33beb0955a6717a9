/*
 * Fetches the image at url on a background thread, decodes it at reduced scale, re-encodes it as
 * PNG and returns it as a single-line Base64 string. Null is returned when url is empty, when the
 * connection or read fails, or when the reply is not an image. Because doInBackground is final,
 * subclasses can only act on that string through the AsyncTask result callbacks, not change the
 * download.
 */
package app.log;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image and returns it as a Base64 encoded PNG.
 */
public abstract class ImageDownloadTask extends AsyncTask<Void, Void, String> {

    public final String url;

    public ImageDownloadTask(String url) {
        this.url = url;
    }

    @Override
    public final String doInBackground(Void... voids) {
        // An empty or null url returns null without opening any connection.
        if (!TextUtils.isEmpty(url)) {
            String bitmapData = null;
            URL url;
            HttpURLConnection connection = null;
            InputStream input = null;

            try {
                // The local URL variable shadows the field, so the string has to be read through
                // this.url.
                url = new URL(this.url);
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();

                input = connection.getInputStream();
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 8 keeps every eighth pixel on each axis, so an 800x800 image
                // decodes to 100x100.
                options.inSampleSize = 8;
                Bitmap myBitmap = BitmapFactory.decodeStream(input, null, options);
                // A reply that is not an image decodes to null and gives no data.
                if (myBitmap == null) {
                    return null;
                }
                // PNG is lossless, so the quality value 100 has no effect here.
                myBitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                byte[] result = output.toByteArray();
                bitmapData = Base64.encodeToString(result, Base64.NO_WRAP);
            } catch (IOException e) {
                // After logging, bitmapData is still null, so the method returns null.
                Logger.logError("m", e.getMessage());
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ignored) {
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return bitmapData;
        }
        return null;
    }
}
