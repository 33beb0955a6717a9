package app.ui.theme;

import app.analytics.PushConfig;
import app.tracking.AnalyticsHost;

import com.google.gson.Gson;

/**
 * Adds nothing to AnalyticsHost; the constructor only forwards its arguments.
 */
public final class JsonBoundAdapter extends AnalyticsHost {

    public JsonBoundAdapter(Gson gson, PushConfig pushConfig) {

        super(gson, pushConfig);
    }

}
