package app.version3

import app.activityresult.Presenter
import app.base.BaseViewModel
import app.config2.NavigationRouter
import app.image.StoreProvider
import app.mutators.VersionDialogMutator
import app.relay.byLatestNotNull
import app.rx.DisposableReference
import app.version.VersionDialogObservable
import app.version.VersionRepository

import com.norrivia.version.feature.model.VersionArgsData
import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionUiStateType

import io.reactivex.rxjava3.internal.disposables.DisposableHelper

class VersionPresenter(
    val argsData: VersionArgsData,
    val mapper: VersionRepository,
    val progressManager: NavigationRouter,
    val storeProvider: StoreProvider
) : BaseViewModel(), Presenter {

    val stateRelay =
        VersionDialogObservable(VersionDialogState(VersionUiStateType.INITIAL_STATE, 0))
    var disposable: DisposableReference? = null

    override fun dispose() {
        // Nothing happens when no reference was set.
        disposable?.let(DisposableHelper::dispose)
    }

    override fun onFirstResume() {
        // The store package is checked before subscribing, so notifyUpdate is already in the relay
        // when the first state is mapped.
        val isInstalled = (view as VersionDialogFragment).isAppEnabled(argsData.config.storePackageName)
        with(stateRelay) {
            if (isInstalled) update(VersionDialogMutator.notifyUpdate)
        }
        val observable = stateRelay
            .observe(byLatestNotNull)
            .map { state -> mapper.mapToUiState(state, argsData) }
        // Handler mode 0 renders each mapped state, and mode 1 turns a stream error into the error
        // state.
        subscribeSafely(observable, VersionStateHandler(this, 0), VersionStateHandler(this, 1))
    }
}
