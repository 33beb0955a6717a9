/*
 * Two instances serve as the success and error callbacks of the presenter's subscription, told
 * apart by mode.
 */
package app.version3

import app.mutators.VersionDialogMutator
import app.version4.VersionUiState


// Mode 0 renders a mapped state, any other mode handles an error of the state stream.
class VersionStateHandler(private val presenter: VersionPresenter, private val mode: Int) :
    (Any?) -> Unit {

    override fun invoke(relayState: Any?) {
        when (mode) {
            0 -> {
                val state = relayState as VersionUiState
                with(presenter.view as VersionDialogFragment) {
                    binding?.bindViewModel(state)
                    // Kept even when binding is null, so the state stays available, for example to
                    // isLazyLoadEnabled.
                    pendingArgument = state
                    if (view != null) isViewBound = true
                }
            }

            else -> {
                // Only the cast is done with the error; the relay is updated with the showError
                // mutator instead.
                relayState as Throwable
                with(presenter.stateRelay) {
                    update(VersionDialogMutator.showError)
                }
            }
        }
    }
}
