package app.ads;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for the device's advertising-ID service (Google Play services, not on this machine):
 * there is no ID to read, so getInfo fails as it does on a device without Play services.
 */
public final class AdIdProvider {
    public final String id;

    private AdIdProvider(String id) {
        this.id = id;
    }

    public static AdIdProvider getInfo(Context context) throws IOException {
        throw new IOException("Google Play services not available");
    }
}
