/*
 * Supplies the backend config as a cold Flow, where each collection calls apiService.getConfig
 * once and emits its single result.
 */
package app.remote

import api.ApiService
import app.config.ConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Config fetched from the backend. */
class RemoteConfigProvider(private val apiService: ApiService) : ConfigProvider {
    override fun observeConfig(): Flow<RemoteConfig> = flow { emit(apiService.getConfig()) }
}
