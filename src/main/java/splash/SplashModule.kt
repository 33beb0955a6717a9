/*
 * Registers the splash sources as container-wide singletons, while the presenter is scoped to a
 * SplashActivity, so each scope builds its own.
 */
package splash

import api.ApiService
import app.link.DeepLinkHandler
import app.mapper.SplashMapper
import app.startup.SplashLocalSource
import app.state.SplashConfigProvider
import app.state.SplashUserProvider
import app.status.SplashStatusInteractor
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.link.DynamicLinkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

/** The splash screen's sources, and its presenter, one per screen (ModuleInitializer 12, 13). */
val splashModule = module {
    // Config and status name ApiService explicitly; the other get() calls infer their types from
    // constructor parameters.
    single { SplashConfigProvider(get<ApiService>()) }
    single { SplashUserProvider(get()) }
    single { SplashLocalSource(get()) }
    single { SplashStatusInteractor(get<ApiService>()) }
    single { SplashMapper(get()) }
    scope<SplashActivity> {
        scoped {
            // Each presenter gets its own CoroutineScope on Dispatchers.Default, created when its
            // scope first resolves it.
            SplashPresenter(
                get(), get(), get(), get(), get(), get(), get(),
                get<DeepLinkHandler>(), get<DynamicLinkManager>(), CoroutineScope(Dispatchers.Default),
            )
        }
    }
}
