package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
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
    /**
     * This empty companion gives callers a place to attach extension functions to the type.
     */
    public companion object
}
