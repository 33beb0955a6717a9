/*
 * A single function object whose index picks one of several bodies. Most bodies take a Koin Module
 * and register module includes, singletons, factories and activity scopes on it. Indices 11, 13
 * and 14 take a ScopeDSL and declare one scoped presenter each. Module bodies 10 and 12 build
 * further instances of this class with those indices and hand them to Module.scope, so the class
 * serves as both module body and scope body. Each body casts arg to the type it expects, so the
 * caller must pair every index with the matching argument type or a ClassCastException is thrown.
 */
package app.koin.modules

import app.analytics.analyticsModule
import app.bootstrap.BootstrapDefinitionLambda
import app.cache.CacheManager
import app.config.configModule
import app.contracts.ActivityNavigator
import app.contracts.LinkNavigator
import app.contracts.StorageProvider
import app.core.AppInitializer
import app.features.accountModule
import app.features.homeModule
import app.features.notificationsModule
import app.features.searchModule
import app.features.settingsModule
import app.startup.FirstStartRepository
import app.images.ImageCache
import app.images.NetworkImageLoader
import app.koin.definitions.DefinitionLambda
import app.koin.definitions.definitionsModule
import app.koin.factories.FactoryDefinitionLambda
import app.launch.LaunchRouter
import app.launch.LaunchRouterImpl
import app.linkhandling.LinkHandlingController
import app.linkhandling.LinkHandlingPresenter
import app.linkparsing.LinkParser
import app.login.LoginStateHolder
import app.managers.ConfigManager
import app.managers.FeatureManager
import app.managers.LinkManager
import app.managers.LocaleManager
import app.managers.SessionManager
import app.managers.StorageManager
import app.managers.ThemeManager
import app.managers.UserManager
import app.media.ImageLoader
import app.network.apiModule
import app.network.httpModule
import app.network.networkModule
import app.preferences.PreferencesReader
import app.preferences.PreferencesWriter
import app.profile.ProfileProvider
import app.profile.ProfileRepository
import app.push.PushConfigProvider
import app.push.PushTokenStore
import app.remote.RemoteConfigManager
import app.remoteconfig.RemoteConfigSource
import app.resources.resourcesModule
import app.results.LinkResult
import app.session.sessionModule
import app.settings.LocaleSettings
import app.settings.SettingsStore
import app.settings.ThemeSettings
import app.single.SingleFragmentPresenter
import splash.SplashPresenter
import app.startup.StartupUseCase
import app.storage.storageModule
import app.toggles.FeatureToggles
import app.tracking.EventTracker
import app.ui.theme.ResourceProvider
import app.user.userModule
import app.wallet.WalletRepository
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.single.SingleFragmentActivity
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.link.DynamicLink
import kotlin.reflect.KClass
import koin.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import org.koin.dsl.binds

// Koin module, scope and callback bodies, selected by [index].
class ModuleDefinitionLambda(val index: Int) : (Any?) -> Unit {

    constructor(owner: LinkHandlingController, index: Int) : this(index)

    /**
     * Only index decides the branch; any index without its own case falls to the else branch.
     */
    override fun invoke(arg: Any?) {
        when (index) {
            // includes makes coreModule's definitions load together with this module, before
            // AppInitializer is registered as a single.
            0 -> {
                val module = arg as Module
                module.includes(coreModule)
                module.single<AppInitializer>(definition = DefinitionLambda(2, 18))
            }
            1 -> {
                val module = arg as Module
                // Four modules are included at once, so loading this module also loads the
                // network, http, api and session definitions.
                module.includes(networkModule, httpModule, apiModule, sessionModule)
                // bind adds LocaleSettings as a secondary type, so asking for LocaleSettings
                // returns the same LocaleManager single rather than a second instance; the
                // ThemeManager line does the same for ThemeSettings.
                module.single<LocaleManager>(definition = DefinitionLambda(2, 19)) bind LocaleSettings::class
                module.single<ThemeManager>(definition = DefinitionLambda(2, 20)) bind ThemeSettings::class
                module.single<SettingsStore>(definition = FactoryDefinitionLambda(7))
            }
            2 -> {
                val module = arg as Module
                // binds takes an array of extra types; with one entry, LinkNavigator, it acts like
                // bind, and LinkNavigator lookups get this LinkManager.
                module.single<LinkManager>(definition = FactoryDefinitionLambda(8)) binds arrayOf<KClass<*>>(LinkNavigator::class)
                module.single<RemoteConfigManager>(definition = DefinitionLambda(2, 21)) bind RemoteConfigSource::class
                module.single<FeatureManager>(definition = DefinitionLambda(2, 22)) bind FeatureToggles::class
            }
            3 -> {
                arg as Throwable
            }
            4 -> {
                val module = arg as Module
                module.includes(storageModule)
                module.single<CacheManager>(definition = FactoryDefinitionLambda(9))
                // StorageManager is also reachable as StorageProvider, while CacheManager is
                // resolvable only by its own type.
                module.single<StorageManager>(definition = DefinitionLambda(2, 23)) bind StorageProvider::class
            }
            5 -> {
                val module = arg as Module
                module.includes(analyticsModule)
                module.single<EventTracker>(definition = FactoryDefinitionLambda(10))
            }
            6 -> {
                val module = arg as Module
                module.includes(definitionsModule)
                module.single<PreferencesReader>(definition = FactoryDefinitionLambda(11))
                module.single<PreferencesWriter>(definition = FactoryDefinitionLambda(12))
                // ImageCache has no bind, so only requests for ImageCache itself reach it;
                // NetworkImageLoader below also answers requests for ImageLoader.
                module.single<ImageCache>(definition = DefinitionLambda(2, 24))
                module.single<NetworkImageLoader>(definition = DefinitionLambda(2, 25)) bind ImageLoader::class
            }
            7 -> {
                val module = arg as Module
                // All six feature modules load whenever this module is loaded, alongside the
                // ResourceProvider single.
                module.includes(homeModule, searchModule, resourcesModule, accountModule, settingsModule, notificationsModule)
                module.single<ResourceProvider>(definition = DefinitionLambda(2, 26))
            }
            8 -> {
                val module = arg as Module
                module.includes(userModule)
                module.single<ProfileRepository>(definition = FactoryDefinitionLambda(13))
                // UserManager is bound to ProfileProvider, so both types share one instance; the
                // other singles here are reachable only by their own types.
                module.single<UserManager>(definition = DefinitionLambda(2, 27)) bind ProfileProvider::class
                module.single<LoginStateHolder>(definition = FactoryDefinitionLambda(14))
                module.single<SessionManager>(definition = FactoryDefinitionLambda(15))
                module.single<WalletRepository>(definition = FactoryDefinitionLambda(16))
            }
            9 -> {
                val module = arg as Module
                module.includes(configModule)
                module.single<PushTokenStore>(definition = FactoryDefinitionLambda(17))
                // ConfigManager also answers PushConfigProvider lookups, sharing one instance with
                // it.
                module.single<ConfigManager>(definition = DefinitionLambda(2, 28)) bind PushConfigProvider::class
            }
            10 -> {
                val module = arg as Module
                // scope keyed by TypeQualifier(SingleFragmentActivity::class) declares definitions
                // that exist only inside a scope tied to that activity class; the body
                // ModuleDefinitionLambda(11) receives the ScopeDSL and declares the presenter.
                module.scope(TypeQualifier(SingleFragmentActivity::class), ModuleDefinitionLambda(11))
                module.single<ActivityNavigator>(definition = DefinitionLambda(2, 29))
            }
            11 -> {
                val scope = arg as ScopeDSL
                // scoped gives one SingleFragmentPresenter per open scope, so each activity scope
                // holds its own presenter for as long as that scope lives.
                scope.scoped<SingleFragmentPresenter>(definition = FactoryDefinitionLambda(18))
            }
            12 -> {
                val module = arg as Module
                module.scope(TypeQualifier(SplashActivity::class), ModuleDefinitionLambda(13))
                // factory, unlike single, builds a new StartupUseCase on every resolution.
                module.factory<StartupUseCase>(definition = FactoryDefinitionLambda(19))
                // The definition here comes from BootstrapDefinitionLambda instead of the other
                // two definition classes; bind makes LaunchRouter requests return this same
                // LaunchRouterImpl single.
                module.single<LaunchRouterImpl>(definition = BootstrapDefinitionLambda(2, 0)) bind LaunchRouter::class
                module.single<FirstStartRepository>(definition = FactoryDefinitionLambda(20))
                // A second scope in the same module: index 13 serves SplashActivity, index 14
                // serves LinkHandlingActivity.
                module.scope(TypeQualifier(LinkHandlingActivity::class), ModuleDefinitionLambda(14))
                module.single<LinkParser>(definition = FactoryDefinitionLambda(21))
            }
            13 -> {
                val scope = arg as ScopeDSL
                // Each SplashActivity scope gets its own SplashPresenter, dropped with that scope.
                scope.scoped<SplashPresenter>(definition = FactoryDefinitionLambda(23))
            }
            14 -> {
                val scope = arg as ScopeDSL
                // LinkHandlingPresenter is scoped the same way, one per LinkHandlingActivity
                // scope.
                scope.scoped<LinkHandlingPresenter>(definition = FactoryDefinitionLambda(22))
            }
            15 -> {
                val result = arg as LinkResult
                val link = result.getValueOrNull() as DynamicLink?
                if (link != null) {
                    throw NullPointerException()
                }
                if (link != null) {
                    link.deepLinkData
                }
                throw NullPointerException()
            }
            else -> {
                arg as Throwable
                throw NullPointerException()
            }
        }
    }
}
