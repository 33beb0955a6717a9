package app.config

import app.remote.RemoteConfigProvider
import q8.Q_2

class ConfigCollector(private val repository: ConfigRepository) {
    suspend fun collectConfig() {
        // Casts to RemoteConfigProvider, so any other ConfigProvider throws ClassCastException;
        // collect suspends until the flow completes.
        Q_2.i((repository.configProvider as RemoteConfigProvider).observeConfig()).collect(SessionProvider())
    }
}
