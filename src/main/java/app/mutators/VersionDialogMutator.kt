package app.mutators

import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionUiStateType

/** State changes of the version dialog's relay: each keeps the progress and sets the status. */
object VersionDialogMutator {
    val notifyUpdate: (Any) -> Any? = { (it as VersionDialogState).copy(status = VersionUiStateType.PROGRESSING) }
    val showError: (Any) -> Any? = { (it as VersionDialogState).copy(status = VersionUiStateType.ERROR) }
}
