package annotations

/**
 * The name under which an enum entry is reported to analytics.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticsName(val value: String)
