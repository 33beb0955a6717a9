package app.network

import android.content.Context
import com.norrivia.luckydays.R

/** Where the app's backend is: the system property "backend.url", else the bundled setting. */
class NetworkConfig(val baseUrl: String) {
    constructor(context: Context) :
        this(System.getProperty("backend.url") ?: context.getString(R.string.backend_base_url))
}
