/*
 * Builds a view model that starts from the default UI state and, once started, fetches the version
 * config in its own coroutine scope and saves it to a store resolved lazily through dependency
 * injection.
 */
package app.config2

import di.DiComponent
import di.get
import kotlinx.coroutines.launch
import screens.UiState
import states.UiStates
import tasks.await
import versionconfig.VersionConfigStore
import versioning.VersionConfigProvider
import viewmodel.BaseViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class ConfigViewModel(private val versionConfigProvider: VersionConfigProvider) : BaseViewModel(), DiComponent {
  private val store by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<VersionConfigStore>() }

  override fun createInitialState(): UiState {
    return UiStates.defaultState()
  }

  /** Reads and saves version config. */
  override fun start() {
    scope.launch {
      store.save(versionConfigProvider.getVersionConfig().await())
    }
  }
}
