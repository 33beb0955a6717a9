/*
 * Keeps one shared static Q1_2 object next to a singleton instance.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.Q1_2;

public final class AnalyticsHolder {
    public static final AnalyticsHolder INSTANCE = new AnalyticsHolder();
    public static Q1_2 analytics;
}
