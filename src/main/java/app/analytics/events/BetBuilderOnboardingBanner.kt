/*
 * Holds one BetBuilderOnboardingBanner analytics event as an immutable value with five non-null
 * strings and six nullable ones. The primary constructor is for direct use. The secondary one
 * takes the seenItems bitmask from deserialization and builds the object only when all eleven bits
 * are set. Otherwise it reports through BetBuilderOnboardingBannerSerializer's descriptor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class BetBuilderOnboardingBanner(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    companion object {}

    // Used by the serializer: every field is required, so any bit missing from seenItems is an error
    constructor(
        seenItems: Int,
        matchId: String?,
        sportId: String?,
        tournamentId: String?,
        status: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(
        matchId.also {
            // 0x7ff is 2047, the low eleven bits, one per parameter, and the mask discards any
            // higher bits. With matchId unread, seenItems 2046 fails here. The check runs inside
            // the first argument, before the !! casts, so a missing field is reported by name
            // rather than as a NullPointerException.
            if (2047 != (seenItems and 0x7ff)) {
                throwMissingFieldException(seenItems, 2047, BetBuilderOnboardingBannerSerializer.descriptor)
            }
        }!!,
        sportId!!,
        tournamentId!!,
        status!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    /**
     * Every property appears in declaration order; owner is appended with + rather than a
     * template, which prints the same text.
     */
    override fun toString(): String {
        return "BetBuilderOnboardingBanner(matchId=$matchId, sportId=$sportId, tournamentId=$tournamentId, status=$status, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
        "owner=" + owner + ")"
    }
}
