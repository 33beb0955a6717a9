/*
 * Final AnalyticsHost subclass passing a Gson and PushConfig straight to the superclass.
 */
package app.ui.theme;

import app.tracking.AnalyticsHost;

public final class JsonBoundAdapter extends AnalyticsHost {

    public JsonBoundAdapter(com.google.gson.Gson gson, app.analytics.PushConfig pushConfig) {

        super(gson, pushConfig);
    }

}
