/*
 * Holds an event record where only name is required, while bonus, welcomeOfferVersion and six more
 * strings may be null. A second constructor builds it from nullable values once a bit mask shows
 * every element was read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The with argument routes serialization of this class through WelcomeBonusBonusSerializer.
 */
@Serializable(with = WelcomeBonusBonusSerializer::class)
data class WelcomeBonusBonus(
    val bonus: String?,
    val welcomeOfferVersion: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, bonus: String?, welcomeOfferVersion: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 511 is nine set bits, one per value parameter. For example, seen = 507 has bit 2
            // (name) clear, so it fails the test and throws.
            if (511 != (seen and 511)) throwMissingFieldException(seen, 511, WelcomeBonusBonusSerializer.descriptor)
            // bonus may be null and passes through as is. The only !! in this constructor is on
            // name, which is evaluated after this check.
            bonus
        },
        welcomeOfferVersion,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
