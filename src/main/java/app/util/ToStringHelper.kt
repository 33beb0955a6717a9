package app.util

/** Finishes a toString() built with a StringBuilder: appends the last value and the closing text. */
object ToStringHelper {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder?, value: Any?, suffix: String): String =
        (builder ?: StringBuilder()).append(value).append(suffix).toString()
}
