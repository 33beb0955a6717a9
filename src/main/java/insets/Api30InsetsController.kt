/*
 * Adapts the platform controller to the compat wrapper that InsetsControllerImpl takes, and keeps
 * the keyboard controller alongside it.
 */
package insets

import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.WindowInsetsControllerCompat
import keyboard.KeyboardController
import windowinsets.InsetsControllerImpl

/** The platform's insets controller (API 30 and up). */
class Api30InsetsController(controller: WindowInsetsController, val keyboardController: KeyboardController) :
    InsetsControllerImpl(WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller)) {
    /**
     * Null until a caller assigns it; the constructor leaves it unset.
     */
    var window: Window? = null
}
