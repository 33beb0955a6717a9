package app.snackbar

/** A snackbar message for a screen to show: an id (0 for none), its type and its text. */
data class SnackbarInfo(
    val id: Int,
    val type: Int,
    val message: String?,
)
