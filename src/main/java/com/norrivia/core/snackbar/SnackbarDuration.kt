/*
 * Lists four snackbar durations, SHORT through INDEFINITE, with no attached values.
 */
package com.norrivia.core.snackbar

enum class SnackbarDuration {
    SHORT,
    MEDIUM,
    LONG,
    INDEFINITE,
}
