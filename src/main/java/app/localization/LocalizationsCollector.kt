/*
 * Coroutine block that LocalizationsManager.start launches. The flow emits one config value, so
 * the manager reloads its localizations exactly once.
 */
package app.localization

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import remoteconfig.RemoteLocalizationsConfig

internal class LocalizationsCollector(private val owner: LocalizationsManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val config = RemoteLocalizationsConfig()
        flow { emit(config) }.collect { owner.loadLocalizations() }
    }
}
