/*
 * Builds the dependency-injection graph by passing Koin module and scope builders to one function
 * object, whose integer case picks what to register. The same object also serves as a set of small
 * lambdas for state copies, casts and predicates. Koin calls an instance with a Module, or with a
 * ScopeDSL for nested scopes, as its only argument, and the chosen case registers singles,
 * factories and bindings on it. Cases 3, 7 and 26 open fragment or activity scopes by passing a
 * fresh instance with case 4, 8 or 27. The remaining cases transform or test their argument, or
 * set flags on a builder passed in.
 */
package app.di

import W0.i
import app.prefs.m_2
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.appstore.AppStoreInfoProvider
import app.bindings.BindingDefinitions
import app.bindings.CoreModule
import app.bindings.DataModule
import app.browser.WebBrowserFragment
import app.browserstate.BrowserViewModel
import app.cache.InMemoryCache
import app.callbacks.CallbackHandler
import app.config.ConfigRepository
import app.configapi.ConfigStore
import app.configmapper.ConfigMapper
import app.configstore.ConfigStoreImpl
import app.configview.ViewState
import app.connectivity.ConnectivityMonitor
import app.connectivity.ConnectivityMonitorImpl
import app.constructors.ConstructorDefinitions
import app.cookies.CookieStoreImpl
import app.cookiestore.CookieStore
import app.deeplink.AppsFlyerRestManager
import app.deeplink.DeepLinkStore
import app.version2.VersionCheckDependencies
import app.device.DeviceInfoProvider
import app.endpoints.EndpointProvider
import app.events.EventLogger
import app.events.EventReporter
import app.events.EventStore
import app.factories.FactoryDefinitions
import app.geofence.GeofenceFlags
import app.geofence.GeofenceFlagsHandler
import app.geolocation.GeolocationRepository
import app.geolocation.GeolocationRepositoryImpl
import app.injection.InjectionDefinitions
import app.interceptor.RequestInterceptor
import app.network.interceptor.ResponseInterceptor
import app.config3.JsonMapStore
import app.link.DeepLinkHandler
import app.links.LinkConfig
import app.links.LinkSettings
import app.location.LocationClientWrapper
import app.logging.Logger
import app.main.MainPresenter
import app.main.MainPresenterImpl
import app.navigation.CommonNavigator
import app.network.NetworkClientFactory
import app.network.NetworkConfig
import app.pendinglink.PendingDeepLinkStore
import app.persistence.GsonStorage
import app.providers.ProviderDefinitions
import app.remote.RemoteApiFactory
import app.remote.RemoteServiceFactory
import app.remoteconfig.RemoteConfigSource
import app.reporting.Reporter
import app.routing.VersionNavigationRouter
import app.services.ServiceLocator
import app.settings.AppSettingsRepository
import app.settings.AppSettingsRepositoryImpl
import app.settings.SettingsManager
import app.settings.SettingsSource
import app.settings.UserSettingsRepository
import app.settings.UserSettingsRepositoryImpl
import app.startup.StartupManager
import app.storage.StorageSettingsSource
import app.ui.theme.CallbackBase
import app.theme.ContextFactory
import app.ui.theme.JsonBoundAdapter
import app.ui.theme.ThemedContextFactory
import app.ui.theme.ViewBase
import app.tracking.Tracker
import app.tracking.TrackingManager
import app.vendor.VendorInfoProvider
import app.config2.ConfigViewModel
import app.config2.NavigationRouter
import app.versioncheck.VersionChecker
import app.versioncheck.VersionCheckerImpl
import app.versiondata.VersionRepositoryImpl
import app.version3.VersionDialogFragment
import app.version3.VersionPresenter
import app.versiondomain.VersionRepository
import app.versioninfo.VersionInfoProvider
import app.versionstore.VersionStore
import app.versionui.VersionUiMapper
import app.webbrowser.Presenter
import app.webcontent.WebContentLoader
import app.webview.WebChromeClientHandler
import app.webview.WebViewClientHandler
import app.webview.WebViewSettingsApplier
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import com.norrivia.core.navigation.Navigator
import com.norrivia.geolocs.navigation.GeoLocsServiceHelper
import com.norrivia.link.DynamicLinkManager
import com.norrivia.link.appsflyer.AppsFlyerDeepLinkMapper
import com.norrivia.link.utm.UtmParamsRepository
import com.norrivia.link.utm.UtmPreferencesManager
import com.norrivia.luckydays.main.MainActivity
import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionUiStateType
import com.norrivia.version.navigation.VersionNavigator
import kotlin.coroutines.CoroutineContext
import n8.U_2
import n8.t_2
import koin.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind

/**
 * The warning is suppressed because instances are cast from (Any?) -> Any? to ScopeDSL.() -> Unit
 * when handed to module.scope. On the JVM a receiver lambda takes its receiver as the first
 * argument, so the ScopeDSL arrives as value and the Unit result fits. An instance holds no state
 * apart from caseIndex, so a new one can be created for each registration.
 */
@Suppress("UNCHECKED_CAST")
internal class ModuleInitializer(private val caseIndex: Int) : (Any?) -> Any? {

    // Registers the application's core definitions and the main activity scope.
    private fun declareAppModule(value: Any?): Any {
        // Any argument that is not a Module fails here with a ClassCastException, as in every
        // module case. This method is reached only through case 26.
        val module = value as Module
        // Each single below is built once per Koin container, by calling the given definition
        // object the first time its type is resolved. The generic type is the key that later get
        // calls look up.
        module.single<StartupManager>(definition = ProviderDefinitions(0))
        module.single<Resources>(definition = ProviderDefinitions(1))
        module.single<J8.b_2>(definition = ProviderDefinitions(2))
        module.single<com.google.gson.b_2>(definition = ProviderDefinitions(3))
        module.single<ConnectivityManager>(definition = ProviderDefinitions(4))
        module.single<DeviceInfoProvider>(definition = InjectionDefinitions(2, 8))
        // bind makes the same AnalyticsTracker instance resolvable as Tracker too, so
        // get<Tracker>() and get<AnalyticsTracker>() return one object, not two.
        module.single<AnalyticsTracker>(definition = InjectionDefinitions(2, 9)) bind Tracker::class
        module.single<EventLogger>(definition = InjectionDefinitions(2, 10)) bind Logger::class
        module.single<AnalyticsPreferenceManager>(definition = InjectionDefinitions(2, 11))
        module.single<EventReporter>(definition = InjectionDefinitions(2, 12)) bind Reporter::class
        module.single<EventStore>(definition = InjectionDefinitions(2, 13))
        module.single<SettingsManager>(definition = InjectionDefinitions(2, 14))
        module.single<StorageSettingsSource>(definition = InjectionDefinitions(2, 15)) bind SettingsSource::class
        // The settings repositories are stored under their Impl types and reached through the
        // bound interfaces. SettingsSource resolves to the StorageSettingsSource instance from the
        // line above.
        module.single<UserSettingsRepositoryImpl>(definition = InjectionDefinitions(2, 16)) bind UserSettingsRepository::class
        module.single<AppSettingsRepositoryImpl>(definition = InjectionDefinitions(2, 5)) bind AppSettingsRepository::class
        module.single<ServiceLocator>(definition = InjectionDefinitions(2, 6))
        // CommonNavigator is exposed as Navigator for consumers that depend on the interface.
        module.single<CommonNavigator>(definition = InjectionDefinitions(2, 7)) bind Navigator::class
        // Definitions declared by case 27 exist only inside a scope tied to MainActivity and
        // cannot be resolved from the root container. The new instance runs as that scope's
        // builder while this module is assembled.
        module.scope(TypeQualifier(MainActivity::class), ModuleInitializer(27) as ScopeDSL.() -> Unit)
        return Unit
    }

    /**
     * Dispatches on caseIndex. Each case fixes the argument type it expects, so passing the wrong
     * kind of value throws at the cast. For example, ModuleInitializer(16) returns true for a
     * Button, because Button extends TextView, and false for a plain View.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Returns a List with one result of m_2.a per name, in list order. Adding a name
                // to the list adds one call and one element.
                val context: Context = value as Context
                // Migrations from the legacy shared preferences files
                listOf("theme_prefs").map { name -> m_2.a(context, name) }
            }
            // Vendor and app-store info are singles, so every consumer shares one instance of
            // each.
            1 -> {
                val module = value as Module
                module.single<VendorInfoProvider>(definition = FactoryDefinitions(0))
                module.single<AppStoreInfoProvider>(definition = FactoryDefinitions(1))
                Unit
            }
            2 -> {
                val module = value as Module
                // ConfigStoreImpl is registered under its concrete type and bound to ConfigStore,
                // so code asking for the interface receives this singleton.
                module.single<ConfigRepository>(definition = ConstructorDefinitions(2, 2))
                module.single<RemoteConfigSource>(definition = ConstructorDefinitions(2, 3))
                module.single<ConfigStoreImpl>(definition = ConstructorDefinitions(2, 4)) bind ConfigStore::class
                // Unlike single, factory runs its definition on every resolution, so each consumer
                // of ConfigMapper or ViewState gets its own new instance.
                module.factory<ConfigMapper>(definition = ConstructorDefinitions(2, 0))
                module.factory<ViewState>(definition = ConstructorDefinitions(2, 1))
                Unit
            }
            3 -> {
                val module = value as Module
                module.single<VersionInfoProvider>(definition = ConstructorDefinitions(2, 5))
                module.single<VersionStore>(definition = ConstructorDefinitions(2, 6))
                // The repository, checker and router are singles bound to interfaces. Asking for
                // VersionRepository, VersionChecker or NavigationRouter therefore yields the Impl
                // instance registered here.
                module.single<VersionRepositoryImpl>(definition = ConstructorDefinitions(2, 7)) bind VersionRepository::class
                module.single<VersionCheckerImpl>(definition = ConstructorDefinitions(2, 8)) bind VersionChecker::class
                module.single<VersionNavigationRouter>(definition = ConstructorDefinitions(2, 9)) bind NavigationRouter::class
                module.single<VersionCheckDependencies>(definition = ConstructorDefinitions(2, 10))
                module.single<ConfigViewModel>(definition = ConstructorDefinitions(2, 11))
                module.single<VersionNavigator>(definition = ConstructorDefinitions(2, 12))
                // Case 4 fills the VersionDialogFragment scope, and what it declares can be
                // resolved only from within that fragment's scope.
                module.scope(TypeQualifier(VersionDialogFragment::class), ModuleInitializer(4) as ScopeDSL.() -> Unit)
                Unit
            }
            4 -> {
                val scope = value as ScopeDSL
                // value is the ScopeDSL receiver supplied by module.scope. scoped keeps one
                // instance per scope instance, so each VersionDialogFragment scope gets its own
                // VersionPresenter and VersionUiMapper, released when that scope closes.
                scope.scoped<VersionPresenter>(definition = FactoryDefinitions(4))
                scope.scoped<VersionUiMapper>(definition = FactoryDefinitions(5))
                Unit
            }
            5 -> {
                val module = value as Module
                // Networking singles: one client factory, endpoint provider, config and
                // interceptor pair are shared by every consumer.
                module.single<NetworkClientFactory>(definition = ConstructorDefinitions(2, 13))
                module.single<EndpointProvider>(definition = ConstructorDefinitions(2, 14))
                module.single<NetworkConfig>(definition = ConstructorDefinitions(2, 15))
                module.single<RequestInterceptor>(definition = ConstructorDefinitions(2, 16))
                module.single<ResponseInterceptor>(definition = ConstructorDefinitions(2, 17))
                // The monitor is also reachable as ConnectivityMonitor through the bind.
                module.single<ConnectivityMonitorImpl>(definition = ConstructorDefinitions(2, 18)) bind ConnectivityMonitor::class
                module.single<i>(definition = FactoryDefinitions(6))
                Unit
            }
            6 -> {
                val module = value as Module
                // The location client, storage, link config and settings, and n8.w are singles.
                // InMemoryCache is the only factory in this case.
                module.single<LocationClientWrapper>(definition = FactoryDefinitions(7))
                module.single<GsonStorage>(definition = FactoryDefinitions(8))
                // As a factory, InMemoryCache gives each injection point a separate instance.
                module.factory<InMemoryCache>(definition = FactoryDefinitions(9))
                module.single<LinkConfig>(definition = FactoryDefinitions(10))
                module.single<LinkSettings>(definition = FactoryDefinitions(11))
                module.single<n8.w>(definition = FactoryDefinitions(12))
                Unit
            }
            7 -> {
                val module = value as Module
                module.single<TrackingManager>(definition = ConstructorDefinitions(2, 19))
                // ThemedContextFactory answers requests for ContextFactory. StateHolderImpl and
                // CallbackBase are likewise exposed as StateHolder and CallbackHandler.
                module.single<ThemedContextFactory>(definition = ConstructorDefinitions(2, 20)) bind ContextFactory::class
                module.single<StateHolderImpl>(definition = ConstructorDefinitions(2, 21)) bind StateHolder::class
                module.single<CallbackBase>(definition = ConstructorDefinitions(2, 22)) bind CallbackHandler::class
                module.single<JsonBoundAdapter>(definition = ConstructorDefinitions(2, 23))
                module.single<ViewBase>(definition = ConstructorDefinitions(2, 24))
                // The WebBrowserFragment scope takes its Presenter from case 8, so one Presenter
                // exists per open scope of that fragment.
                module.scope(TypeQualifier(WebBrowserFragment::class), ModuleInitializer(8) as ScopeDSL.() -> Unit)
                Unit
            }
            8 -> {
                val scope = value as ScopeDSL
                scope.scoped<Presenter>(definition = FactoryDefinitions(13))
                Unit
            }
            9 -> {
                val module = value as Module
                // GeolocationRepositoryImpl and GeofenceFlagsHandler can also be resolved through
                // the interfaces they are bound to.
                module.single<GeolocationRepositoryImpl>(definition = ConstructorDefinitions(2, 25)) bind GeolocationRepository::class
                module.single<GeoLocsServiceHelper>(definition = ConstructorDefinitions(2, 26))
                module.single<GeofenceFlagsHandler>(definition = ConstructorDefinitions(2, 27)) bind GeofenceFlags::class
                Unit
            }
            // Cases 10 to 15 each return the result of copy with its first parameter set to a
            // fixed VersionUiStateType. For example, ModuleInitializer(13) maps any state to one
            // whose first parameter is FETCHING.
            10 -> (value as VersionDialogState).copy(VersionUiStateType.PROGRESSING)
            11 -> (value as VersionDialogState).copy(VersionUiStateType.INITIAL_STATE)
            12 -> (value as VersionDialogState).copy(VersionUiStateType.INITIAL_STATE)
            13 -> (value as VersionDialogState).copy(VersionUiStateType.FETCHING)
            14 -> (value as VersionDialogState).copy(VersionUiStateType.ERROR)
            15 -> (value as VersionDialogState).copy(VersionUiStateType.ERROR)
            // Returns true for a TextView or any subclass and false for other views. A null
            // argument fails the cast before the check.
            16 -> (value as View) is TextView
            // Yields the whole matched text, not any capture group.
            17 -> (value as MatchResult).value
            18 -> {
                val module = value as Module
                module.single<DynamicLinkManager>(definition = FactoryDefinitions(14))
                module.single<DeepLinkStore>(definition = FactoryDefinitions(15))
                module.single<AppsFlyerRestManager>(definition = FactoryDefinitions(16))
                module.single<DeepLinkHandler>(definition = FactoryDefinitions(17))
                module.single<PendingDeepLinkStore>(definition = FactoryDefinitions(18))
                module.single<AppsFlyerDeepLinkMapper>(definition = FactoryDefinitions(19))
                module.single<UtmPreferencesManager>(definition = FactoryDefinitions(20))
                module.single<UtmParamsRepository>(definition = FactoryDefinitions(21))
                Unit
            }
            // Returns a new iterator over the sequence. For a sequence that can be iterated only
            // once, a second call throws.
            19 -> (value as Sequence<*>).iterator()
            // Identity: returns the argument unchanged, including null.
            20 -> value
            // True only for null. Unlike most cases, this one accepts any argument without a cast.
            21 -> value == null
            // Web browser wiring: JsonMapStore, BrowserViewModel, WebContentLoader and the cookie
            // store are singles. The three WebView helpers are factories, so each resolution
            // builds new handler and settings objects.
            22 -> {
                val module = value as Module
                module.single<JsonMapStore>(definition = InjectionDefinitions(2, 1))
                module.single<BrowserViewModel>(definition = InjectionDefinitions(2, 2))
                module.single<WebContentLoader>(definition = InjectionDefinitions(2, 3))
                // Consumers that ask for CookieStore receive this CookieStoreImpl singleton.
                module.single<CookieStoreImpl>(definition = InjectionDefinitions(2, 4)) bind CookieStore::class
                module.factory<WebViewClientHandler>(definition = ConstructorDefinitions(2, 28))
                module.factory<WebChromeClientHandler>(definition = BindingDefinitions(2, 1))
                module.factory<WebViewSettingsApplier>(definition = InjectionDefinitions(2, 0))
                Unit
            }
            // Cases 23 and 24 filter coroutine context elements by type. The argument must be an
            // Element or the first cast throws. The safe cast then returns null when the element
            // is not a t_2 (or, below, a U_2).
            23 -> (value as CoroutineContext.Element) as? t_2
            24 -> (value as CoroutineContext.Element) as? U_2
            // Sets only c on the builder and returns Unit. Case 28 sets c along with four other
            // flags on the same builder type.
            25 -> {
                val builder = value as J8.g_2
                builder.c = true
                Unit
            }
            // Registers the app module, which also declares the MainActivity scope filled by case
            // 27.
            26 -> declareAppModule(value)
            27 -> {
                val scope = value as ScopeDSL
                // MainPresenterImpl is one instance per MainActivity scope and is obtained as
                // MainPresenter through the bind. Outside that scope, neither type resolves.
                scope.scoped<MainPresenterImpl>(definition = InjectionDefinitions(2, 17)) bind MainPresenter::class
                Unit
            }
            // Sets h, a, d and c to true and b to false on the J8.g_2 builder, then returns Unit.
            28 -> {
                val builder = value as J8.g_2
                builder.h = true
                builder.a = true
                builder.b = false
                builder.d = true
                builder.c = true
                Unit
            }
            else -> {
                // Any caseIndex without its own branch, including negative values and values above
                // 28, lands here. It builds a module that pulls in CoreModule and DataModule, then
                // adds two remote-API singles.
                val module = value as Module
                // includes brings the listed modules' definitions in whenever this module is
                // loaded, so they need not be loaded separately.
                module.includes(CoreModule.module, DataModule.module)
                module.single<RemoteApiFactory>(definition = ProviderDefinitions(5))
                module.single<RemoteServiceFactory>(definition = ProviderDefinitions(6))
                Unit
            }
        }
    }
}
