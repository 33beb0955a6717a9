/*
 * Declares BetslipEventRemove, a data class of fifteen properties read and written by
 * BetslipEventRemoveSerializer, plus a secondary constructor taking a presence bit mask and
 * nullable values. Only name is a non-null String; the other fourteen accept null. @SerialName
 * maps applicablePlatforms to the key applicable_platforms.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import app.analytics.events.ModelBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BetslipEventRemoveSerializer::class)
data class BetslipEventRemove(
    val label: String?,
    val eventName: String?,
    val eventId: String?,
    val eventType: String?,
    val oddValue: String?,
    val pick: String?,
    val tournamentName: String?,
    val sport: String?,
    val sportId: String?,
    @SerialName("name")
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    @SerialName("owner")
    val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, label: String?, eventName: String?, eventId: String?, eventType: String?, oddValue: String?, pick: String?, tournamentName: String?, sport: String?, sportId: String?, name: String?, action: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 32767 is 2^15 − 1, one bit per property. The check sits inside the first argument,
            // so it runs before the later arguments are evaluated; a missing name therefore raises
            // the missing-field error rather than a NullPointerException from name!!.
            if (32767 != (seen and 32767)) throwMissingFieldException(seen, 32767, BetslipEventRemoveSerializer.descriptor)
            label
        },
        eventName,
        eventId,
        eventType,
        oddValue,
        pick,
        tournamentName,
        sport,
        sportId,
        name!!,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner
    )

    companion object
}
