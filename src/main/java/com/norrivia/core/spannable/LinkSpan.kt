package com.norrivia.core.spannable

import android.text.style.ClickableSpan
import android.view.View

/** A link in a text: a tap runs [onClick], which the screen showing the text sets to open [url]. */
class LinkSpan(val url: String) : ClickableSpan() {
    var onClick: (() -> Unit)? = null

    override fun onClick(widget: View) {
        onClick?.invoke()
    }
}
