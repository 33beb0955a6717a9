/*
 * Maps each version-check result from upstream and passes it on: errors stay errors, missing data
 * becomes an empty result, and qualifying data becomes a request to show the version update
 * dialog.
 */
package app.version2

import app.services.AppStoreHolder
import kotlinx.coroutines.flow.FlowCollector
import outcome.DataResult as Result
import outcome.ErrorResult
import com.norrivia.core.model.AppType
import com.norrivia.core.navigation.ScreenData
import com.norrivia.version.feature.model.VersionArgsData
import com.norrivia.version.feature.model.VersionInputData
import com.norrivia.version.feature.model.VersionStatusType
import com.norrivia.version.navigation.VersionScreenType

class VersionCheckCollector(
    val upstream: FlowCollector<Any>,
    val state: VersionCheckDependencies,
    val forced: Boolean,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a DataResult fails this cast and throws.
        val result = value as Result
        val payload = result.value
        val transformed: Result = if (payload is ErrorResult) {
            // A missing error is replaced with UnknownError, so downstream always receives a
            // non-null error.
            val error = payload.error ?: UnknownError()
            Result(ErrorResult(error))
        } else {
            val mappedData = result.dataOrNull() as VersionInputData?
            if (mappedData == null) {
                Result(null)
            } else {
                (state.storeProvider as AppStoreHolder).appStoreManager.resolve(AppType.GAMES)
                // A mandatory update always shows the dialog; otherwise the status must be present
                // and not NO_UPDATE_AVAILABLE, and forced must be false.
                val shouldShow = mappedData.isUpdateMandatory() ||
                    (mappedData.status != null && mappedData.status != VersionStatusType.NO_UPDATE_AVAILABLE && !forced)
                if (shouldShow) {
                    Result(ScreenData(VersionScreenType.VERSION_UPDATE_DIALOG, VersionArgsData(mappedData)))
                } else {
                    Result(null)
                }
            }
        }
        upstream.emit(transformed)
    }
}
