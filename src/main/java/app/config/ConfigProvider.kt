/*
 * Exposes the remote config as a Flow; configModule binds RemoteConfigProvider to this interface.
 */
package app.config

import app.remote.RemoteConfig
import kotlinx.coroutines.flow.Flow

interface ConfigProvider {
    fun observeConfig(): Flow<RemoteConfig>
}
