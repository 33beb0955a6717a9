/*
 * Koin module for the app's own services, which also includes the analytics and splash modules.
 * Each single is built once, on first request, while LinkPresenter is built anew for every get.
 */
package application

import app.analytics.AnalyticsTracker
import app.analytics.EventLogger
import app.analytics.analyticsModule
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import deeplink.LinkPresenter
import deeplink.LinkPresenterImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import splash.splashModule
import tracking.Tracker

/** The app's own services: Json, trackers, the link screen's presenter (ModuleInitializer 26). */
val appModule = module {
    includes(analyticsModule, splashModule)
    single<Gson> { GsonBuilder().create() }
    single { AnalyticsPreferenceManager(androidContext(), get()) }
    single { EventLogger(androidContext(), get(), get()) }
    // The tracker is registered under its own type and also as Tracker, so either type can be
    // injected.
    single { AnalyticsTracker(get(), get()) } bind Tracker::class
    factory<LinkPresenter> { LinkPresenterImpl(get()) }
}
