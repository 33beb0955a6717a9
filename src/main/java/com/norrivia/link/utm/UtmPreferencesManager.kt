/*
 * Stores UTM parameters in their own private preferences file. The file is read and written
 * through the PrefStore property delegate.
 */
package com.norrivia.link.utm

import android.content.Context
import com.google.gson.Gson
import com.norrivia.core.link.UtmParams
import app.prefs2.PrefStore

class UtmPreferencesManager(context: Context, gson: Gson) : PrefStore(context, gson) {

    init {
        // Replaces the base store's preferences with the dedicated file during construction,
        // before any property access.
        sharedPreferences = context.getSharedPreferences(
            Key.SHARED_PREFS,
            Context.MODE_PRIVATE,
        )
    }

    var utmParams: UtmParams? by pref()

    object Key {
        const val SHARED_PREFS = "utm_shared_prefs"
    }
}
