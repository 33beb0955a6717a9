package keyboard

import android.view.View

/** The soft keyboard of the window that holds [view]. */
class KeyboardController(val view: View)
