package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class ReopenLoginAttemptEvent(
        val name: String,
        val action: String?,
        val category: String?,
        val label: String?,
        val destinations: String?,
        val applicablePlatforms: String?,
        val owner: String?
) : ModelBase() {
    /**
     * The printed label is ReopenLoginAttempt, without the Event suffix; null fields print as
     * null.
     */
    override fun toString(): String =
            "ReopenLoginAttempt(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
