package app.analytics

import attribution.AnalyticsConfig

/** The DI modules' name for the AppsFlyer sink. */
typealias AnalyticsManager = AnalyticsConfig
