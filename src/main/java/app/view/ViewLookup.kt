/*
 * Maps a view according to kind: 0 gives its parent when that parent is a View, and any other kind
 * gives its PushConfig tag; a type mismatch gives null.
 */
package app.view

import android.view.View
import com.norrivia.luckydays.R

class ViewLookup(private val kind: Int) : (View) -> Any? {

    override fun invoke(view: View): Any? = when (kind) {
        0 -> view.parent as? View
        else -> view.getTag(R.id.tag_message_push_config) as? PushConfig
    }

    companion object {
        val parentLookup = ViewLookup(0)
        val tagLookup = ViewLookup(1)
    }
}
