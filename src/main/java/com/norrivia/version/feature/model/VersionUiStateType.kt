/*
 * Lists the UI states: initial, fetching, progressing and error.
 */
package com.norrivia.version.feature.model

enum class VersionUiStateType {
    INITIAL_STATE,
    FETCHING,
    PROGRESSING,
    ERROR,
}
