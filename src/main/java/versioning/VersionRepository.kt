/*
 * Turns the version dialog's state and input data into the texts and options of its UI state,
 * resolving each text key through the LocalizationManager. The first mapToUiState overload only
 * packs its arguments into a VersionMapperInputModel for the second, which picks the buttons,
 * progress and back handling from the status and from whether the update is mandatory.
 */
package versioning

import android.text.SpannableStringBuilder
import app.ui.span.SpanActionLambda
import app.ui.theme.ResourceProvider
import app.version4.VersionMapperInputModel
import app.version4.VersionUiState
import com.norrivia.version.feature.model.VersionArgsData
import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionUiStateType
import localization.LocalizationManager
import org.koin.core.context.GlobalContext
import strings.StringResolver

/** Texts of the version-update dialog, localized with their arguments. */
class VersionRepository(
    private val localizationManager: LocalizationManager,
    val resourceProvider: ResourceProvider,
) : StringResolver {
    /** The version check's data source, which the check reads through this repository. */
    val dataSource: app.version.VersionRepository by lazy { GlobalContext.get().get() }

    /**
     * Spreads args back into a vararg, so the manager receives them as separate values rather than
     * as one array.
     */
    override fun format(key: String, vararg args: Any?): CharSequence = localizationManager.format(key, *args)

    fun mapToUiState(state: VersionDialogState, argsData: VersionArgsData, hasMigrationAppInstalled: Boolean): VersionUiState =
        mapToUiState(VersionMapperInputModel(state, argsData.inputData, hasMigrationAppInstalled))

    /** A mandatory update offers no way to decline and keeps the back press; only the download shows progress. */
    fun mapToUiState(model: VersionMapperInputModel): VersionUiState {
        val inputData = model.inputData
        val status = model.state.status
        val mandatory = inputData.isUpdateMandatory()
        // The when has no else, so a new status does not compile until it gets a key here;
        // FETCHING gets no positive button.
        val positiveKey = when (status) {
            VersionUiStateType.INITIAL_STATE -> "label_update_dialog_action_update"
            VersionUiStateType.PROGRESSING -> "label_update_dialog_action_open"
            VersionUiStateType.ERROR -> "label_update_dialog_action_retry"
            VersionUiStateType.FETCHING -> null
        }
        // Example: a non-mandatory update in FETCHING at progress 40 has no buttons,
        // progressPercentage 40 and the downloading label filled with 40; in ERROR it offers later
        // and retry with the unknown-error label. A missing title falls back to the localized
        // default.
        return VersionUiState(
            title = inputData.title ?: format("label_update_dialog_title"),
            topText = inputData.description,
            bottomText = SpanActionLambda(inputData, 4, this)() as SpannableStringBuilder,
            negativeOption = if (mandatory || status == VersionUiStateType.FETCHING) null else text("label_update_dialog_action_later"),
            positiveOption = positiveKey?.let(::text),
            progressPercentage = if (status == VersionUiStateType.FETCHING) model.state.progress else null,
            progressLabel = when (status) {
                VersionUiStateType.FETCHING -> format("label_update_dialog_downloading", model.state.progress).toString()
                VersionUiStateType.ERROR -> format("error_unknown").toString()
                else -> null
            },
            canHandleBack = mandatory,
        )
    }

    private fun text(key: String) = SpannableStringBuilder(format(key))
}
