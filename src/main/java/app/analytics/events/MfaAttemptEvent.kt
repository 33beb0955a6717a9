package app.analytics.events

import kotlinx.serialization.Serializable

/** Analytics event; [name] is required, the other fields are optional. */
@Serializable
data class MfaAttemptEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    /**
     * The printed label is MFAAttempt, not the class name, so log output shows that label.
     */
    override fun toString(): String =
        "MFAAttempt(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
