/*
 * Final AnalyticsHost subclass that only forwards its b_2 instance and PushConfig to the
 * superclass constructor.
 */
package app.json;

import app.analytics.PushConfig;
import app.tracking.AnalyticsHost;

import com.google.gson.b_2;

public final class JsonEntityBinding extends AnalyticsHost {

    public JsonEntityBinding(b_2 gson, PushConfig pushConfig) {
        super(gson, pushConfig);
    }
}
