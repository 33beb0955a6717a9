package app.prefs

import android.content.Context

/**
 * Ignores the context and returns the same empty list on every call.
 */
object NoMigrationsProducer : (Context) -> List<Nothing> {
    override fun invoke(p1: Context): List<Nothing> = emptyList()
}
