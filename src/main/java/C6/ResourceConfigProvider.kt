package C6

import android.content.Context

/** Gives config readers the app context whose resources hold the static settings. */
open class ResourceConfigProvider(val context: Context)
