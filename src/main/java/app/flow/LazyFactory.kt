/*
 * Backs NavigationPresenter's lazy repositories. Each resolving kind looks up one type in the root
 * scope of the app container's DependencyRegistry and hands the resolver a LazyFactory of the kind
 * just below it, which builds the parameters from the owner. The registry cast sits inside the
 * same try, so a container without a DependencyRegistry also yields null.
 */
package app.flow

import app.analytics.GeoLocsRepository
import app.auth.AuthRepository
import app.di.AppContainer
import app.injection.resolve
import app.injection.rootScope
import app.navigation.ScreenNavigator
import app.registry.DependencyRegistry
import app.state.SettingsRepository
import app.utils.createParameters

class LazyFactory(
    private val owner: NavigationPresenter,
    private val factoryKind: Int,
) : Function0<Any?> {

    // Even kinds supply the resolver parameters, odd kinds resolve a dependency (null on failure).
    override fun invoke(): Any? {
        // Example: settingsLazy uses kind 3, which resolves SettingsRepository with
        // LazyFactory(owner, 2) calling owner.createParameters(). Kind 7 resolves
        // GeoLocsRepository through kind 6, and so does any kind outside 0 to 6.
        when (factoryKind) {
            0 -> return owner.createParameters()
            1 -> return try {
                (AppContainer.container().registry as DependencyRegistry).rootScope.resolve(
                    AuthRepository::class,
                    LazyFactory(owner, 0),
                    null
                )
            } catch (e: Throwable) { null }
            2 -> return owner.createParameters()
            3 -> return try {
                (AppContainer.container().registry as DependencyRegistry).rootScope.resolve(
                    SettingsRepository::class,
                    LazyFactory(owner, 2),
                    null
                )
            } catch (e: Throwable) { null }
            4 -> return owner.createParameters()
            5 -> return try {
                (AppContainer.container().registry as DependencyRegistry).rootScope.resolve(
                    ScreenNavigator::class,
                    LazyFactory(owner, 4),
                    null
                )
            } catch (e: Throwable) { null }
            6 -> return owner.createParameters()
            else -> return try {
                (AppContainer.container().registry as DependencyRegistry).rootScope.resolve(
                    GeoLocsRepository::class,
                    LazyFactory(owner, 6),
                    null
                )
            } catch (e: Throwable) { null }
        }
    }
}
