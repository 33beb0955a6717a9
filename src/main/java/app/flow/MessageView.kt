package app.flow

import app.snackbar.SnackbarInfo

/** A screen that shows messages in a snackbar. */
interface MessageView {
    fun showSnackbar(info: SnackbarInfo)
}
