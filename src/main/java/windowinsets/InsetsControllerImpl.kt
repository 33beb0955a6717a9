package windowinsets

import androidx.core.view.WindowInsetsControllerCompat

/** The system bars' appearance of a window, through androidx's controller. */
open class InsetsControllerImpl(private val controller: WindowInsetsControllerCompat) {
    fun setAppearanceLightStatusBars(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }
}
