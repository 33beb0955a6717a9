package tracking

/**
 * Hands AnalyticsEventLogger the object that holds the AppsFlyer instance, context and UTM values.
 */
interface AnalyticsHost {
    val trackers: Any
}
