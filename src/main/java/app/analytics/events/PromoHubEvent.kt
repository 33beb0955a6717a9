/*
 * Models a promo hub analytics event: nullable promo, bonus and user ids next to the shared name,
 * action, category, label, destinations, platforms and owner fields, encoded through
 * PromoHubSerializer. The opt-in permits the internal throwMissingFieldException helper. The
 * secondary constructor checks a mask of decoded elements first, then forwards the values, and
 * name must be non-null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PromoHubSerializer::class)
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
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, action: String?, label: String?, promoId: String?, bonusId: String?, userId: String?, name: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 1023 sets bits 0 to 9, one per element. For example, seen = 1019 has bit 2 (promoId)
            // clear, so this throws even though promoId itself may be null.
            if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, PromoHubSerializer.descriptor)
            action
        },
        label,
        promoId,
        bonusId,
        userId,
        name!!,
        category,
        destinations,
        applicablePlatforms,
        owner
    )

    // Printed under the event's schema name
    override fun toString(): String =
        "PromoHub(action=$action, label=$label, promoId=$promoId, bonusId=$bonusId, userId=$userId, name=$name, category=$category, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
