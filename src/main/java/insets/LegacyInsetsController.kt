package insets

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import keyboard.KeyboardController
import windowinsets.InsetsControllerImpl

/** Insets through the window's flags (before API 30). */
class LegacyInsetsController(window: Window, val keyboardController: KeyboardController) :
    InsetsControllerImpl(WindowInsetsControllerCompat(window, window.decorView))
