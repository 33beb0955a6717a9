@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BetBuilderMarketFavouriteSerializer::class)
public data class BetBuilderMarketFavouriteEvent(
    /** Unique match identifier */
    @SerialName("match_id")
    public val matchId: String,

    /** Unique sport identifier */
    @SerialName("sport_id")
    public val sportId: String,

    /** Unique tournament identifier */
    @SerialName("tournament_id")
    public val tournamentId: String,

    /** The status */
    public val status: String,

    /** The market unique identifier */
    @SerialName("market_id")
    public val marketId: String,

    /** The market name */
    @SerialName("market_name")
    public val marketName: String,

    /** The new state */
    @SerialName("new_state")
    public val newState: String,

    /** The name of the event */
    public val name: String,

    /** Optional action description; can be null */
    public val action: String?,

    /** Optional category description; can be null */
    public val category: String?,

    /** Optional label description; can be null */
    public val label: String?,

    /** Analytics destinations of the event; can be null */
    public val destinations: String?,

    /** Platforms the event applies to; can be null */
    @SerialName("applicable_platforms")
    public val applicablePlatforms: String?,

    /** Owner of this event; can be null */
    public val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, matchId: String?, sportId: String?, tournamentId: String?, status: String?, marketId: String?, marketName: String?, newState: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            if (16383 != (seen and 16383)) throwMissingFieldException(seen, 16383, BetBuilderMarketFavouriteSerializer.descriptor)
            matchId!!
        },
        sportId!!,
        tournamentId!!,
        status!!,
        marketId!!,
        marketName!!,
        newState!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    /**
     * This empty companion gives callers a place to attach extension functions to the type.
     */
    public companion object
}
