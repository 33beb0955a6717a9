/*
 * Collects the remote provider's config flow, skips consecutive equal values, and hands each new
 * value to a SessionProvider.
 */
package app.config

import app.remote.RemoteConfigProvider
import kotlinx.coroutines.flow.distinctUntilChanged

class ConfigCollector(private val repository: ConfigRepository) {
    suspend fun collectConfig() {
        (repository.configProvider as RemoteConfigProvider).observeConfig().distinctUntilChanged().collect(SessionProvider())
    }
}
