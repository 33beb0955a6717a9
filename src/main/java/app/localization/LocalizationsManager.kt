package app.localization

import base.BaseManager
import common.Dispatcher
import components.DispatcherOwner
import config.LocalizationConfigProvider
import kotlinx.coroutines.launch
import locale.LocaleProvider
import logging.Logs
import registry.DispatcherRegistry
import repository.LocalizationsRepository
import usecase.FetchRemoteLocalizationsUseCase
import usecase.LoadFallbackLocalizationsUseCase

class LocalizationsManager(
    val fetchRemoteLocalizationsUseCase: FetchRemoteLocalizationsUseCase,
    val loadFallbackLocalizationsUseCase: LoadFallbackLocalizationsUseCase,
    val configProvider: LocalizationConfigProvider,
) : BaseManager(), DispatcherOwner {

    /**
     * getDispatcher runs at most once, on first access, even with concurrent callers.
     */
    private val resolvedDispatcher = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getDispatcher() }

    override fun loadLocalizations() {
        val useCase = loadFallbackLocalizationsUseCase
        val localeName = (useCase.localeProvider as LocaleProvider).localeName()
        val store = (useCase.repository as LocalizationsRepository).store
        store.localeName = localeName
        val strings = store.strings
        // Strings are cleared first so keys from an earlier load don't survive this one.
        strings.clear()
        // Stored strings win, and defaults are used when nothing is stored. If loading throws, the
        // error is logged and the defaults below take over.
        val result = runCatching { store.loadStored() ?: store.loadDefaults() }
        result.exceptionOrNull()?.let { Logs.tree.error(it) }
        val defaults = store.loadDefaults()
        strings.putAll(result.getOrDefault(defaults))
    }

    override fun start() {
        val scope = coroutineScope
        // Both jobs start concurrently in the manager's scope, and the remote fetch is not awaited
        // before the local load.
        scope.launch(block = LocalizationsCollector(this))
        scope.launch(block = FetchRemoteLocalizationsAction(this))
    }


    override fun getDispatcher(): Dispatcher {
        return DispatcherRegistry.current()
    }
}
