/*
 * Loads localized strings into the repository store's cache and starts background work. start
 * launches two coroutines in the base manager's scope: one reloads localizations, the other
 * fetches remote ones. The launches are not joined, so their relative order is not fixed.
 */
package app.localization

import base.BaseManager
import config.LocalizationConfigProvider
import kotlinx.coroutines.launch
import locale.LocaleProvider
import logging.Logs
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import repository.LocalizationsRepository
import usecase.FetchRemoteLocalizationsUseCase
import usecase.LoadFallbackLocalizationsUseCase

class LocalizationsManager(
    val fetchRemoteLocalizationsUseCase: FetchRemoteLocalizationsUseCase,
    val loadFallbackLocalizationsUseCase: LoadFallbackLocalizationsUseCase,
    val configProvider: LocalizationConfigProvider,
) : BaseManager(), KoinComponent {

    /**
     * getKoin runs at most once, on first access, even with concurrent callers.
     */
    private val resolvedDispatcher = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin() }

    override fun loadLocalizations() {
        val useCase = loadFallbackLocalizationsUseCase
        // Casts the use case's provider and repository to concrete types and throws if they are
        // other types.
        val localeName = (useCase.localeProvider as LocaleProvider).localeName()
        val store = (useCase.repository as LocalizationsRepository).store
        store.baseName = localeName
        val strings = store.cache
        // The cache is cleared first, so readers see it empty until putAll runs.
        strings.clear()
        // Falls back to assets when file loading returns null. An exception from either call is
        // logged, and the defaults are used instead.
        val result = runCatching { store.loadFromFiles() ?: store.loadFromAssets() }
        result.exceptionOrNull()?.let { Logs.tree.error(it) }
        // Assets are read again on every call, even when the first load succeeded.
        val defaults = store.loadFromAssets()
        // A null map from both sources leaves the cache empty.
        strings.putAll(result.getOrDefault(defaults).orEmpty())
    }

    override fun start() {
        val scope = coroutineScope
        scope.launch(block = LocalizationsCollector(this))
        scope.launch(block = FetchRemoteLocalizationsAction(this))
    }


    override fun getKoin(): Koin {
        // Resolves from the global Koin context, which must already be started.
        return GlobalContext.get()
    }
}
