/*
 * Holds a config provider and a cached value. Starting it launches a coroutine in the component's
 * scope that follows the provider's config stream.
 */
package app.config

import app.base.ScopedComponent
import app.component.InjectionAware
import app.di.ContainerRegistry
import app.home.LazyServiceResolver
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.Koin

class ConfigRepository(val configProvider: ConfigProvider) : ScopedComponent(), InjectionAware {
    var cachedConfig: Any? = null

    /**
     * Built once under a lock on first read, so concurrent readers share one resolver.
     */
    private val resolver: Any? by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 4))

    override fun getKoin(): Koin = ContainerRegistry.current().instance

    /**
     * The launched collection suspends until the flow ends or the scope is cancelled, so start
     * does not wait for it.
     */
    override fun start() {
        (scope as CoroutineScope).launch {
            ConfigCollector(this@ConfigRepository).collectConfig()
        }
    }
}
