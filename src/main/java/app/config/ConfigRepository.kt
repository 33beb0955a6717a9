package app.config

import R1.k_2
import app.base.ScopedComponent
import app.di.ComponentHolder
import app.home.LazyServiceResolver
import app.settings.ConfigProvider
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfigRepository(val configProvider: ConfigProvider) : ScopedComponent(), n9.a_2 {
    var cachedConfig: Any? = null

    /**
     * Resolved once under a lock on first access, then reused.
     */
    private val resolver: Any? by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 4))

    override fun e(): k_2 = ComponentHolder.instance()

    /**
     * The collection runs in this component's scope and suspends there for as long as the config
     * flow stays open.
     */
    override fun start() {
        (scope as CoroutineScope).launch {
            ConfigCollector(this@ConfigRepository).collectConfig()
        }
    }
}
