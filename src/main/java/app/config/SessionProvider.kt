package app.config

import app.remote.RemoteConfig
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the latest config the session received. */
class SessionProvider : FlowCollector<RemoteConfig> {
    override suspend fun emit(value: RemoteConfig) {
        current = value
    }

    companion object {
        @Volatile
        var current: RemoteConfig? = null
    }
}
