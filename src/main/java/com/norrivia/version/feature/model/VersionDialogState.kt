package com.norrivia.version.feature.model

/** The update dialog's state: what it shows and the download progress. */
data class VersionDialogState(
    val status: VersionUiStateType,
    val progress: Int,
)
