package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * userId and name are non-null; the six remaining fields may be null and must still be passed
 * explicitly.
 */
@Serializable
data class SessionUserEvent(
    val userId: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Printed under the event's schema name
    override fun toString(): String =
        "SessionUser(userId=$userId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
