package app.ui.keyboard

import android.app.Activity
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /** Hides the soft keyboard of the activity's focused view. */
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        activity.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
