package app.ui.presenter

import app.snackbar.SnackbarInfo
import com.norrivia.core.navigation.ScreenType
import com.norrivia.core.navigation.model.Modality

/** A screen that shows snackbars and loading, and opens other screens. */
interface SnackbarHost {
    fun showSnackbar(snackbarInfo: SnackbarInfo)
    fun showLoading(isLoading: Boolean)
    fun navigate(screenType: ScreenType, argument: Any?, modality: Modality)
}
