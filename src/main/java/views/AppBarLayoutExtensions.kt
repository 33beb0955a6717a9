package views

import com.google.android.material.appbar.AppBarLayout

private const val AUTO_HIDE_SHOW_DELAY_MS = 300L

/** Expands (show) or collapses the app bar, animated; with delay the change waits a moment. */
fun AppBarLayout.autoHideShow(show: Boolean, delay: Boolean) {
    if (delay) postDelayed({ setExpanded(show, true) }, AUTO_HIDE_SHOW_DELAY_MS) else setExpanded(show, true)
}
