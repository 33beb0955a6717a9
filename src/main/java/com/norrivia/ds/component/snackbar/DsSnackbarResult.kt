/*
 * Enumerates how a snackbar ended: dismissed, or its action performed.
 */
package com.norrivia.ds.component.snackbar

public enum class DsSnackbarResult {
    DISMISSED,
    ACTION_PERFORMED
}
