/*
 * Drives the update dialog from a relay of VersionDialogState: the repository maps each state,
 * together with the arguments and the migration app check, to a VersionUiState that
 * VersionStateHandler renders. onFirstResume casts the view to VersionDialogFragment, so that
 * fragment must be the attached view.
 */
package app.version3

import app.base.BaseViewModel
import app.config2.NavigationRouter
import app.mutators.VersionDialogMutator
import app.ui.presenter.Presenter
import app.version.VersionDialogObservable
import versioning.VersionRepository
import store.StoreProvider

import com.norrivia.version.feature.model.VersionArgsData
import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionUiStateType

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

class VersionPresenter(
    val argsData: VersionArgsData,
    val mapper: VersionRepository,
    val progressManager: NavigationRouter,
    val storeProvider: StoreProvider
) : BaseViewModel(), Presenter {

    /**
     * Starts at INITIAL_STATE with 0; mutators passed to update, such as notifyUpdate here or
     * showError from VersionStateHandler, change it.
     */
    val stateRelay =
        VersionDialogObservable(VersionDialogState(VersionUiStateType.INITIAL_STATE, 0))
    var disposable: AtomicReference<Disposable>? = null

    fun dispose() {
        // Does nothing while no disposable reference has been set.
        disposable?.let(DisposableHelper::dispose)
    }

    override fun onFirstResume() {
        // The migration app is checked before subscribing, so notifyUpdate is already in the relay
        // when the first state is mapped.
        val isInstalled = (view as VersionDialogFragment).isAppEnabled(argsData.inputData.migrationAppId)
        with(stateRelay) {
            if (isInstalled) update(VersionDialogMutator.notifyUpdate)
        }
        val observable = stateRelay
            .map { state -> mapper.mapToUiState(state as VersionDialogState, argsData, isInstalled) }
        // Handler mode 0 receives each mapped state, and mode 1 receives a stream error.
        subscribeSafely(this, observable, VersionStateHandler(this, 0), VersionStateHandler(this, 1))
    }
}
