package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Only name is non-null; every other field may be null and has no default, so callers must pass
 * each one explicitly.
 */
@Serializable
data class PromoHubEvent(
    val action: String?,
    val label: String?,
    val promoId: String?,
    val bonusId: String?,
    val userId: String?,
    val name: String,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Printed under the event's schema name
    override fun toString(): String =
        "PromoHub(action=$action, label=$label, promoId=$promoId, bonusId=$bonusId, userId=$userId, name=$name, category=$category, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
