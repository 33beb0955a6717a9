/*
 * Coroutine block that LocalizationsManager.start launches; it runs the manager's
 * remote-localization fetch use case once.
 */
package app.localization

import kotlinx.coroutines.CoroutineScope

internal class FetchRemoteLocalizationsAction(
    private val owner: LocalizationsManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fetchRemoteLocalizationsUseCase = owner.fetchRemoteLocalizationsUseCase
        fetchRemoteLocalizationsUseCase.execute()
    }
}
