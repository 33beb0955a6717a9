package usecase

import api.ApiService
import java.io.File
import locale.LocaleProvider
import logging.Logs
import repository.LocalizationsRepository

class LoadFallbackLocalizationsUseCase(
    val localeProvider: LocaleProvider,
    val repository: LocalizationsRepository,
)

class GetStringLocalizationsUseCase(val repository: LocalizationsRepository)

/**
 * Downloads the texts into the files folder, where the next load finds them, and takes them now.
 * A failed download is logged and the texts already loaded stay.
 */
class FetchRemoteLocalizationsUseCase(
    private val apiService: ApiService,
    private val localeProvider: LocaleProvider,
    private val repository: LocalizationsRepository,
) {
    suspend fun execute() {
        runCatching {
            val store = repository.store
            val name = localeProvider.localeName()
            val json = apiService.getLocalizations(name).string()
            File(store.context.filesDir, "$name.json").writeText(json)
            store.cache.putAll(store.loadFromFiles().orEmpty())
        }.exceptionOrNull()?.let { Logs.tree.error(it) }
    }
}
