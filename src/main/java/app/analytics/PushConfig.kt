package app.analytics

/**
 * The analytics sink an AnalyticsHost hands to AnalyticsEventLogger.
 */
interface PushConfig
