package app.startup

import android.content.Context

class FirstStartRepository(context: Context) : FirstStartSource {

    /**
     * Built on first access; the empty list adds no SharedPreferences migrations.
     */
    val store: Lazy<Any> = lazy(PreferencesStoreFactory(emptyList<String>(), context))

}
