package app.prefs

import O7.F_2
import android.content.Context

/**
 * Ignores the context and returns the same F_2.a list on every call.
 */
object NoMigrationsProducer : (Context) -> List<Nothing> {
    override fun invoke(p1: Context): List<Nothing> = F_2.a
}
