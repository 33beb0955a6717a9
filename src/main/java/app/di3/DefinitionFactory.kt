/*
 * Turns a numbered dependency definition into a new object. caseIndex decides which object invoke
 * builds. Each call casts its first argument to a scope, from which collaborators are fetched by
 * class with no qualifier and no parameters. The second argument is cast to definition parameters,
 * but no case reads them. Several cases need types built by other cases, so those definitions must
 * be resolvable from the same scope. Cases 16, 20, 22 and 24 fetch their collaborators and then
 * throw rather than return.
 */
package app.di3

import android.content.Context
import api.ApiService
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsTracker
import app.config.ConfigRepository
import app.di.ModuleInitializer
import app.di.ThemeSettings
import app.di.ThemeSettingsStore
import app.geofence.GeofenceFlagsHandler
import app.geolocation.GeolocationRepository
import app.network.ClientSourceInterceptor
import app.network.LinkDataSource
import app.network.NetworkClient
import app.network.interceptor.ResponseHandler
import app.network.interceptor.ResponseInterceptor
import app.ui.theme.JsonBoundAdapter
import app.ui.theme.ThemeController
import app.ui.theme.ThemeProvider
import app.ui.theme.ThemedContextFactory
import app.version2.VersionCheckDependencies
import channels.ChannelUtils
import com.google.gson.Gson
import com.norrivia.geolocs.navigation.GeoLocsServiceHelper
import com.norrivia.version.navigation.VersionNavigator
import configsource.ConfigSource
import device.DeviceInfo
import feedback.FeedbackSource
import flags.FeatureFlags
import geolocs.DefaultGeoLocsLib
import geolocs.GeoLocsLib
import handlers.DefaultHandler
import handlers.StoreHandler
import inject.KoinScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import linking.LinkHandler
import links.LinkResolver
import linksettings.LinkSettings
import mapping.ResponseMapper
import messaging.MessageRepository
import messaging.MessageService
import notifications.NotificationPresenter
import parameters.DefinitionParameters
import preferences.AppUtils
import remote.RemoteDataSource
import repository.DataRepository
import session.SessionManager
import session.SessionStore
import sessiondata.SessionCache
import snackbar.SnackbarManager
import snackbar.SnackbarQueue
import source.StateSource
import storage.LocalStorage
import store.StoreProvider
import store.StoreSettings
import theming.ThemeManager
import versioning.VersionRepository
import view.ViewState

// Builds the dependency for the definition selected by caseIndex.
class DefinitionFactory(
    arity: Int,
    val caseIndex: Int
) : Lambda<Any>(arity), (Any?, Any?) -> Any {
    /**
     * Both arguments are cast before the when runs. An argument of the wrong type throws
     * ClassCastException no matter which case is selected.
     */
    override fun invoke(scopeArgument: Any?, parametersArgument: Any?): Any {
        val scope = scopeArgument as KoinScope
        val parameters = parametersArgument as DefinitionParameters
        // Example: caseIndex 4 fetches RemoteDataSource, LocalStorage and ResponseMapper in that
        // order and returns a GeolocationRepository built from them. Any value not listed,
        // including negatives and 28 or above, takes the else branch.
        when (caseIndex) {
            0 -> {
                return ResponseMapper()
            }
            1 -> {
                // The fetched value is cast at once, so a scope entry of another type fails here
                // with ClassCastException.
                val stateSource = scope.get(Reflection.getOrCreateKotlinClass(StateSource::class.java), null, null) as StateSource
                return ViewState(stateSource)
            }
            2 -> {
                val localStorage = scope.get(Reflection.getOrCreateKotlinClass(LocalStorage::class.java), null, null) as LocalStorage
                return ConfigRepository(localStorage)
            }
            3 -> {
                // In this case the NetworkClient cast is delayed until the constructor call. Both
                // lookups therefore run before that cast can fail.
                val networkClient = scope.get(Reflection.getOrCreateKotlinClass(NetworkClient::class.java), null, null)
                val gson = scope.get(Reflection.getOrCreateKotlinClass(Gson::class.java), null, null) as Gson
                return RemoteDataSource(networkClient as NetworkClient, gson)
            }
            4 -> {
                val remoteDataSource = scope.get(Reflection.getOrCreateKotlinClass(RemoteDataSource::class.java), null, null)
                val localStorage = scope.get(Reflection.getOrCreateKotlinClass(LocalStorage::class.java), null, null)
                val responseMapper = scope.get(Reflection.getOrCreateKotlinClass(ResponseMapper::class.java), null, null) as ResponseMapper
                // RemoteDataSource is the type built by case 3 and ResponseMapper the type built
                // by case 0. Both must already be resolvable for this case to succeed.
                return GeolocationRepository(remoteDataSource as RemoteDataSource, localStorage as LocalStorage, responseMapper)
            }
            5 -> {
                val context = scope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context
                return DeviceInfo(context)
            }
            6 -> {
                val networkClient = scope.get(Reflection.getOrCreateKotlinClass(NetworkClient::class.java), null, null)
                val interceptor = scope.get(Reflection.getOrCreateKotlinClass(ClientSourceInterceptor::class.java), null, null)
                val gson = scope.get(Reflection.getOrCreateKotlinClass(Gson::class.java), null, null) as Gson
                // ApiService receives the ClientSourceInterceptor fetched above, together with the
                // client and Gson, in that argument order.
                return ApiService(networkClient as NetworkClient, interceptor as ClientSourceInterceptor, gson)
            }
            7 -> {
                val apiService = scope.get(Reflection.getOrCreateKotlinClass(ApiService::class.java), null, null)
                val deviceInfo = scope.get(Reflection.getOrCreateKotlinClass(DeviceInfo::class.java), null, null)
                val storeProvider = scope.get(Reflection.getOrCreateKotlinClass(StoreProvider::class.java), null, null) as StoreProvider
                // ApiService and DeviceInfo are the types built by cases 6 and 5, so resolving
                // this case also resolves those two.
                return DataRepository(apiService as ApiService, deviceInfo as DeviceInfo, storeProvider)
            }
            8 -> {
                return DefaultHandler()
            }
            9 -> {
                val linkDataSource = scope.get(Reflection.getOrCreateKotlinClass(LinkDataSource::class.java), null, null)
                val context = scope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context
                // The LinkDataSource cast happens only at construction, after Context has been
                // fetched and cast.
                return LinkResolver(linkDataSource as LinkDataSource, context)
            }
            10 -> {
                val versionRepository = scope.get(Reflection.getOrCreateKotlinClass(VersionRepository::class.java), null, null)
                val storeSettings = scope.get(Reflection.getOrCreateKotlinClass(StoreSettings::class.java), null, null) as StoreSettings
                // VersionRepository is cast only when passed in, after StoreSettings has already
                // been fetched and cast.
                return VersionCheckDependencies(versionRepository as VersionRepository, storeSettings)
            }
            11 -> {
                val storeProvider = scope.get(Reflection.getOrCreateKotlinClass(StoreProvider::class.java), null, null) as StoreProvider
                return StoreHandler(storeProvider)
            }
            12 -> {
                return VersionNavigator()
            }
            13 -> {
                val sessionCache = scope.get(Reflection.getOrCreateKotlinClass(SessionCache::class.java), null, null)
                val sessionStore = scope.get(Reflection.getOrCreateKotlinClass(SessionStore::class.java), null, null) as SessionStore
                // SessionCache is the type case 14 builds with no arguments. The SessionStore cast
                // runs before the SessionCache cast.
                return SessionManager(sessionCache as SessionCache, sessionStore)
            }
            14 -> {
                return SessionCache()
            }
            15 -> {
                return FeatureFlags()
            }
            16 -> {
                // Resolves the dependencies, then always fails.
                scope.get(Reflection.getOrCreateKotlinClass(Gson::class.java), null, null)
                // The three lookups run in this order. An exception from any of them propagates
                // instead of the ClassCastException below.
                scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null, null)
                scope.get(Reflection.getOrCreateKotlinClass(ConfigSource::class.java), null, null)
                throw ClassCastException()
            }
            17 -> {
                val responseHandler = scope.get(Reflection.getOrCreateKotlinClass(ResponseHandler::class.java), null, null) as ResponseHandler
                // ResponseHandler must come from the scope. The interceptor holds no other
                // dependency.
                return ResponseInterceptor(responseHandler)
            }
            18 -> {
                val context = scope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null)
                val linkSettings = scope.get(Reflection.getOrCreateKotlinClass(LinkSettings::class.java), null, null) as LinkSettings
                // The Context cast is delayed until construction, after LinkSettings has been
                // fetched and cast.
                return LinkHandler(context as Context, linkSettings)
            }
            19 -> {
                val messageRepository = scope.get(Reflection.getOrCreateKotlinClass(MessageRepository::class.java), null, null) as MessageRepository
                // MessageRepository is cast as soon as it is fetched, before MessageService is
                // constructed.
                return MessageService(messageRepository)
            }
            20 -> {
                // Resolves the dependencies, then always fails.
                val context = scope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null)
                val themeManager = scope.get(Reflection.getOrCreateKotlinClass(ThemeManager::class.java), null, null) as ThemeManager
                // The ThemedContextFactory built here is not kept. The themeManager cast is still
                // checked, so a ThemeManager that is not a ThemeController throws
                // ClassCastException before the NullPointerException is reached.
                ThemedContextFactory(context as Context)
                themeManager as ThemeController
                throw NullPointerException()
            }
            21 -> {
                scope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context
                // Only this ThemeSettingsStore is returned. The key and preference-store calls
                // below still run, in this order, on every resolution of this definition.
                val themeSettingsStore = ThemeSettingsStore()
                AppUtils.preferenceKey("selectedThemeType")
                AppUtils.flagKey("isAnalyticsNewInstall")
                AppUtils.flagKey("isUpliftOnboardingShown")
                ChannelUtils.preferencesStore("theme_preferences", null, ModuleInitializer(0))
                return themeSettingsStore
            }
            22 -> {
                // Resolves the dependencies, then always fails.
                scope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null)
                // ThemeSettings is fetched here even though case 21 is the one that returns a
                // ThemeSettingsStore.
                scope.get(Reflection.getOrCreateKotlinClass(ThemeSettings::class.java), null, null)
                scope.get(Reflection.getOrCreateKotlinClass(ThemeProvider::class.java), null, null)
                throw ClassCastException()
            }
            23 -> {
                val gson = scope.get(Reflection.getOrCreateKotlinClass(Gson::class.java), null, null)
                val analyticsManager = scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager::class.java), null, null) as AnalyticsManager
                // JsonBoundAdapter is the type case 24 later fetches. Its Gson argument is cast
                // only at construction.
                return JsonBoundAdapter(gson as Gson, analyticsManager)
            }
            24 -> {
                // Resolves the dependencies, then always fails.
                scope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null)
                scope.get(Reflection.getOrCreateKotlinClass(ThemeProvider::class.java), null, null)
                val themeSettings = scope.get(Reflection.getOrCreateKotlinClass(ThemeSettings::class.java), null, null)
                // The adapter is cast as soon as it is fetched, while themeSettings is cast
                // afterwards. A wrong adapter type therefore fails first.
                scope.get(Reflection.getOrCreateKotlinClass(JsonBoundAdapter::class.java), null, null) as JsonBoundAdapter
                themeSettings as ThemeSettings
                throw ClassCastException()
            }
            25 -> {
                return DefaultGeoLocsLib()
            }
            26 -> {
                scope.get(Reflection.getOrCreateKotlinClass(GeoLocsLib::class.java), null, null) as GeoLocsLib
                // The fetched GeoLocsLib only has to pass the cast. The helper is constructed from
                // 0 and does not receive it.
                return GeoLocsServiceHelper(0)
            }
            27 -> {
                // Built from 0 alone, without reading the scope, like the other cases that take no
                // collaborators.
                return GeofenceFlagsHandler(0)
            }
            else -> {
                // This branch serves every caseIndex not listed above. Its three lookups run in
                // constructor order, and only SnackbarQueue is cast immediately.
                val feedbackSource = scope.get(Reflection.getOrCreateKotlinClass(FeedbackSource::class.java), null, null)
                val snackbarManager = scope.get(Reflection.getOrCreateKotlinClass(SnackbarManager::class.java), null, null)
                val snackbarQueue = scope.get(Reflection.getOrCreateKotlinClass(SnackbarQueue::class.java), null, null) as SnackbarQueue
                return NotificationPresenter(feedbackSource as FeedbackSource, snackbarManager as SnackbarManager, snackbarQueue)
            }
        }
    }
}
