/*
 * Bundles a version dialog state, its input data and whether a migration app is installed.
 */
package app.version4

import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionInputData

data class VersionMapperInputModel(
    val state: VersionDialogState,
    val inputData: VersionInputData,
    val hasMigrationAppInstalled: Boolean
)
