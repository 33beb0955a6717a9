/*
 * Builds one app dependency per instance for a container that calls it with a scope and a
 * parameter holder; the kind fixed at construction picks the branch. A branch may construct an
 * object directly, derive a platform service from the scope's Context, or resolve another
 * registration and return it under a narrower interface type. Later branches pull in types built
 * by earlier ones, such as Gson, AnalyticsManager, JsonEntityBinding and LocalizedTextProvider, so
 * those must be registered in the same scope before they are resolved. The parameter holder is
 * never read.
 */
package app.di4

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import androidx.lifecycle.s_2
import app.ads.AdsTracker
import app.analytics.AnalyticsManager
import app.config.ConfigProvider
import app.connection.ConnectionListener
import app.consent.ConsentOverride
import app.core.LazyFactory
import app.dispatch.EventLogger
import app.events.EventTracker
import app.experiments.ExperimentConfig
import app.features.FeatureFlags
import app.foreground.ForegroundObserver
import app.home.HomeViewModel
import app.json.JsonEntityBinding
import app.link.DeepLinkHandler
import app.localization.LocalizationsManager
import app.localization.LocalizationManager
import app.logging.ForwardingLogger
import app.logging.LoggerSetup
import app.login.LoginOverride
import app.network.ClientSourceInterceptor
import app.overrides.AnalyticsOverride
import app.push.PushConfig
import app.remote.RemoteConfigProvider
import app.rx.UpdateSubject
import app.services.SyncDataRepository
import app.services.SyncScheduler
import app.services.TypefaceProvider
import app.settings.UserSettings
import app.settings.UserSettingsStore
import app.settings.local.LocalUserSettingsStore
import app.setup.BuilderBlock
import splash.SplashPresenter
import app.startup.AppStartObserver
import app.state.ConfigOverride
import app.state.ConfigSource
import app.state.SyncDataProvider
import app.store.AppStoreConfig
import app.store.AppStoreSettings
import app.text.LocalizedTextProvider
import app.theme.ThemeConfig
import app.tracking.AnalyticsConfig
import app.util.buildWith
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import com.norrivia.link.DynamicLinkManager
import com.norrivia.link.appsflyer.AppsFlyerLinkProvider
import com.norrivia.link.utm.UtmLinkProvider
import koin.parameter.ParametersHolder
import koin.scope.KoinScope

/**
 * The kind is chosen once per registered definition; any value outside 0 to 22 falls through to
 * the splash presenter branch.
 */
class DependencyDefinition(val kind: Int) : Function2<KoinScope, ParametersHolder, Any?> {
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): Any? {
        return when (kind) {
            // The five resolved objects are passed as a list of s_2 in exactly this order, and a
            // scope that cannot supply any one of them makes this branch fail before PushConfig is
            // built.
            0 -> PushConfig(
                listOf<s_2>(
                    scope.get(AppStartObserver::class, null, null),
                    scope.get(ForegroundObserver::class, null, null),
                    scope.get(LocalizationsManager::class, null, null),
                    scope.get(AnalyticsConfig::class, null, null),
                    scope.get(DeepLinkHandler::class, null, null)
                )
            )
            // Resources come from whichever Context the scope holds, so they follow that Context's
            // configuration.
            1 -> scope.get<Context>(Context::class, null, null).getResources()
            2 -> buildWith(BuilderBlock(28))
            3 -> GsonBuilder().apply { j = true }.create()
            // "connectivity" is the Android connectivity service name, so the cast matches what
            // getSystemService returns for it.
            4 -> scope.get<Context>(Context::class, null, null).getSystemService("connectivity") as ConnectivityManager
            // Kinds 5, 10, 11, 13 and 17 all resolve the AppStoreConfig registration and hand it
            // out as a different interface each time, so ConfigSource, FeatureFlags, UserSettings,
            // ThemeConfig and ExperimentConfig are all served by whatever the scope gives for
            // AppStoreConfig.
            5 -> scope.get<ConfigSource>(AppStoreConfig::class, null, null)
            // SyncDataProvider lookups made by kind 22 and the default branch are answered through
            // this mapping onto SyncDataRepository.
            6 -> scope.get<SyncDataProvider>(SyncDataRepository::class, null, null)
            7 -> ClientSourceInterceptor()
            8 -> SyncScheduler()
            9 -> scope.get<ConfigProvider>(RemoteConfigProvider::class, null, null)
            10 -> scope.get<FeatureFlags>(AppStoreConfig::class, null, null)
            11 -> scope.get<UserSettings>(AppStoreConfig::class, null, null)
            // Settings storage is served by the local store implementation rather than by
            // AppStoreConfig.
            12 -> scope.get<UserSettingsStore>(LocalUserSettingsStore::class, null, null)
            13 -> scope.get<ThemeConfig>(AppStoreConfig::class, null, null)
            14 -> AppStoreSettings()
            15 -> TypefaceProvider(0)
            16 -> {
                val context: Context = scope.get(Context::class, null, null)
                val gson: Gson = scope.get(Gson::class, null, null)
                val logger = ForwardingLogger(0)
                LazyFactory.create(LoggerSetup(context, 0))
                UpdateSubject.create()
                logger
            }
            17 -> scope.get<ExperimentConfig>(AppStoreConfig::class, null, null)
            18 -> HomeViewModel()
            // LocalizationManager here is a different type from the LocalizationsManager observer
            // used by kind 0.
            19 -> LocalizedTextProvider(scope.get<LocalizationManager>(LocalizationManager::class, null, null))
            // Uses the Gson built by kind 3, so JsonEntityBinding depends on that registration
            // being present.
            20 -> {
                val analyticsManager: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                val gson: Gson = scope.get(Gson::class, null, null)
                JsonEntityBinding(gson, analyticsManager)
            }
            // Returns an EventTracker only when the scope has no AnalyticsOverride; with one
            // registered, the branch ends in ClassCastException instead.
            21 -> {
                val gson: Gson = scope.get(Gson::class, null, null)
                val analyticsManager: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                if (scope.getOrNull<Any>(AnalyticsOverride::class, null, null) != null) {
                    throw ClassCastException()
                }
                EventTracker(gson, analyticsManager)
            }
            22 -> {
                val appsFlyerLinkProvider: AppsFlyerLinkProvider = scope.get(AppsFlyerLinkProvider::class, null, null)
                val utmLinkProvider: UtmLinkProvider = scope.get(UtmLinkProvider::class, null, null)
                val syncDataProvider: SyncDataProvider = scope.get(SyncDataProvider::class, null, null)
                val dynamicLinkManager: DynamicLinkManager = scope.get(DynamicLinkManager::class, null, null)
                val preferenceManager: AnalyticsPreferenceManager = scope.get(AnalyticsPreferenceManager::class, null, null)
                val deepLinkHandler: DeepLinkHandler = scope.get(DeepLinkHandler::class, null, null)
                if (scope.getOrNull<Any>(ConsentOverride::class, null, null) == null) {
                    val eventTracker: EventTracker = scope.get(EventTracker::class, null, null)
                    val configSource: ConfigSource = scope.get(ConfigSource::class, null, null)
                    scope.get<Any>(ConfigOverride::class, null, null)
                    throw ClassCastException()
                }
                throw ClassCastException()
            }
            else -> {
                // The default branch resolves everything the splash presenter needs before
                // checking overrides, so a missing mandatory dependency fails here even when an
                // override would also stop construction.
                val textProvider: LocalizedTextProvider = scope.get(LocalizedTextProvider::class, null, null)
                val syncDataProvider: SyncDataProvider = scope.get(SyncDataProvider::class, null, null)
                val configSource: ConfigSource = scope.get(ConfigSource::class, null, null)
                val entityBinding: JsonEntityBinding = scope.get(JsonEntityBinding::class, null, null)
                val preferenceManager: AnalyticsPreferenceManager = scope.get(AnalyticsPreferenceManager::class, null, null)
                val eventLogger: EventLogger = scope.get(EventLogger::class, null, null)
                val adsTracker: AdsTracker = scope.get(AdsTracker::class, null, null)
                // DeepLinkHandler and DynamicLinkManager are the only optional inputs; when they
                // are not registered, the presenter receives null for them.
                val deepLinkHandler: DeepLinkHandler? = scope.getOrNull(DeepLinkHandler::class, null, null)
                val dynamicLinkManager: DynamicLinkManager? = scope.getOrNull(DynamicLinkManager::class, null, null)
                val connectionListener: ConnectionListener = scope.get(ConnectionListener::class, null, null)
                // The presenter is built only when neither ConfigOverride nor LoginOverride is
                // registered; either one present ends the branch in ClassCastException.
                if (scope.getOrNull<Any>(ConfigOverride::class, null, null) != null) {
                    throw ClassCastException()
                }
                if (scope.getOrNull<Any>(LoginOverride::class, null, null) != null) {
                    throw ClassCastException()
                }
                // The argument order differs from the resolution order: adsTracker is passed
                // before preferenceManager.
                SplashPresenter(
                    textProvider,
                    syncDataProvider,
                    configSource,
                    entityBinding,
                    adsTracker,
                    preferenceManager,
                    eventLogger,
                    deepLinkHandler,
                    dynamicLinkManager,
                    connectionListener
                )
            }
        }
    }
}
