package extensions

import android.widget.TextView
import androidx.core.view.isVisible

/** Shows [text] in [view], making it visible. */
fun showText(view: TextView, text: CharSequence) {
    view.text = text
    view.isVisible = true
}
