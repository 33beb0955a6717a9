/*
 * Checks two version-check pieces against a real VersionRepository. check feeds one DataResult
 * into a VersionCheckCollector and captures what it passes on. The assertions show when the update
 * dialog's ScreenData is emitted, when the value becomes null, and how an error passes through. ui
 * runs mapToUiState for one dialog state and update status, and the assertions pin which buttons,
 * labels and progress figures each branch yields.
 */
package app.version2

import android.text.SpannableStringBuilder
import android.view.ContextThemeWrapper
import app.services.AppStoreHolder
import app.ui.theme.ResourceProvider
import app.version4.VersionMapperInputModel
import appstore.AppStoreInfoProvider
import com.norrivia.core.navigation.ScreenData
import com.norrivia.version.feature.model.VersionArgsData
import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionInputData
import com.norrivia.version.feature.model.VersionStatusType
import com.norrivia.version.feature.model.VersionUiStateType
import com.norrivia.version.navigation.VersionScreenType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import localization.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import outcome.DataResult
import outcome.ErrorResult
import versioning.VersionRepository

@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {
    private val texts = object : LocalizationManager {
        // Returns the bare key and ignores arguments, so labels compare directly against key
        // names.
        override fun format(key: String, vararg args: Any?) = SpannableStringBuilder(key)
    }
    private val repository = VersionRepository(texts, object : ResourceProvider(null) {
        override fun getThemedContext(): ContextThemeWrapper? = null
    })

    /**
     * Only the status varies between cases; every other field is fixed.
     */
    private fun input(status: VersionStatusType?) = VersionInputData(status, "u", "t", "2.4.0", 240, null, "d", null)

    private fun check(value: Any?, forced: Boolean = true): DataResult {
        // Keeps whatever the collector emitted last; the cast at the end fails if nothing was
        // emitted.
        var out: Any? = null
        // The collector under test passes its result to this FlowCollector, which only stores it.
        val upstream = FlowCollector<Any> { out = it }
        // forced is true unless a case passes false.
        runBlocking { VersionCheckCollector(upstream, VersionCheckDependencies(repository, AppStoreHolder(AppStoreInfoProvider())), forced).emit(DataResult(value)) }
        return out as DataResult
    }

    @Test
    fun mandatoryUpdateOpensTheDialogEvenWhenForcedAndOptionalOnlyWhenNot() {
        // A mandatory status opens the dialog even with forced true, and its arguments carry the
        // input's status unchanged.
        val screen = check(input(VersionStatusType.MANDATORY_AVAILABLE)).value as ScreenData
        assertEquals(VersionScreenType.VERSION_UPDATE_DIALOG, screen.screenType)
        assertEquals(VersionStatusType.MANDATORY_AVAILABLE, (screen.argsData as VersionArgsData).inputData.status)
        // With forced true an optional update yields null; with forced false it yields a screen.
        // No update and a null value both give null.
        assertNull(check(input(VersionStatusType.UPDATE_AVAILABLE)).value)
        assertTrue(check(input(VersionStatusType.UPDATE_AVAILABLE), forced = false).value is ScreenData)
        assertNull(check(input(VersionStatusType.NO_UPDATE_AVAILABLE), forced = false).value)
        assertNull(check(null).value)
        // An ErrorResult value passes through with its original error.
        assertTrue((check(ErrorResult(IllegalStateException())).value as ErrorResult).error is IllegalStateException)
    }

    private fun ui(status: VersionUiStateType, type: VersionStatusType) =
        repository.mapToUiState(VersionMapperInputModel(VersionDialogState(status, 40), input(type), false))

    @Test
    fun stateMapperBranches() {
        // FORCED_REQUIRED offers the update button only, with no "later" option, and canHandleBack
        // is true.
        val mandatory = ui(VersionUiStateType.INITIAL_STATE, VersionStatusType.FORCED_REQUIRED)
        assertEquals("label_update_dialog_action_update", mandatory.positiveOption.toString())
        assertNull(mandatory.negativeOption)
        assertEquals(true, mandatory.canHandleBack)
        val optional = ui(VersionUiStateType.INITIAL_STATE, VersionStatusType.UPDATE_AVAILABLE)
        assertEquals("label_update_dialog_action_later", optional.negativeOption.toString())
        // While fetching, both buttons are hidden and the progress is the 40 set in
        // VersionDialogState.
        val fetching = ui(VersionUiStateType.FETCHING, VersionStatusType.UPDATE_AVAILABLE)
        assertEquals(40, fetching.progressPercentage)
        assertNull(fetching.positiveOption)
        assertNull(fetching.negativeOption)
        assertEquals("label_update_dialog_action_open", ui(VersionUiStateType.PROGRESSING, VersionStatusType.UPDATE_AVAILABLE).positiveOption.toString())
        // The error state uses the unknown-error key as its label, offers retry and drops the
        // percentage.
        val error = ui(VersionUiStateType.ERROR, VersionStatusType.UPDATE_AVAILABLE)
        assertEquals("error_unknown" to "label_update_dialog_action_retry", error.progressLabel to error.positiveOption.toString())
        assertNull(error.progressPercentage)
    }
}
