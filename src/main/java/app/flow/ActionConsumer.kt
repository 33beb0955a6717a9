/*
 * Consumes values for HomeViewModel streams: kind 0 records a navigation pair on the owner, and
 * any other kind shares a string as plain text through the system chooser.
 */
package app.flow

import android.content.Context
import android.content.Intent
import app.home.HomeViewModel
import app.logging.LoggerHolder
import io.reactivex.rxjava3.functions.Consumer

class ActionConsumer(
    private val owner: HomeViewModel,
    private val dispatchKind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (dispatchKind) {
            0 -> {
                val pair = value as Pair<*, *>
                owner.addNavigationPair(pair)
            }
            else -> {
                // Both casts sit outside the try, so a non-String value or a view that is not a
                // NavigationActivity throws to the caller.
                val link = value as String
                val context: Context = owner.view as NavigationActivity
                try {
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    intent.putExtra("android.intent.extra.TEXT", link)
                    intent.type = "text/plain"
                    // When no app can handle a plain-text send, nothing opens and nothing is
                    // logged.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(Intent.createChooser(intent, ""))
                    }
                } catch (t: Throwable) {
                    LoggerHolder.logger.logThrowable(t)
                }
            }
        }
    }
}
