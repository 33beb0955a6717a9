/*
 * Two Koin singletons, each created on first request and reused after that.
 */
package app.analytics

import androidx.room.Room
import attribution.AnalyticsConfig
import com.norrivia.analytics.analyticssdk.dao.AnalyticsSdkDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The local clickstream store and the AppsFlyer event sink.
 */
val analyticsModule = module {
    // Renaming analytics_sdk.db would open a new, empty store instead of the existing one.
    single { Room.databaseBuilder(androidContext(), AnalyticsSdkDatabase::class.java, "analytics_sdk.db").build() }
    single { AnalyticsConfig(androidContext(), get()) }
}
