/*
 * Holds one analytics event as fifteen string fields, nine required and six nullable, and binds it
 * to BetBuilderLegUncombinableTapSerializer. The secondary constructor takes a bitmask of the
 * decoded fields and rejects the record unless every bit is set. Only then does it unwrap the
 * required values into the primary constructor. The overridden toString prints all fields under a
 * label without the Event suffix.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BetBuilderLegUncombinableTapSerializer::class)
data class BetBuilderLegUncombinableTapEvent(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val marketId: String,
    val marketName: String,
    val pick: String,
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Used by the serializer: `seen` has one bit per decoded field and every field must be present.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        matchId: String?,
        sportId: String?,
        tournamentId: String?,
        status: String?,
        marketId: String?,
        marketName: String?,
        pick: String?,
        odd: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        kotlin.run {
            // 0x7fff is the low fifteen bits, one per field, so nullable fields must be present
            // too. With only owner missing, seen is 0x3fff, the masked value differs and the
            // missing-field error names the serializer's descriptor.
            if ((seen and 0x7fff) != 0x7fff) {
                throwMissingFieldException(seen, 0x7fff, BetBuilderLegUncombinableTapSerializer.descriptor)
            }
            // The check runs inside run so it happens before any argument is unwrapped. A required
            // value that is null despite its bit being set still fails here with a
            // NullPointerException.
            matchId!!
        },
        sportId!!,
        tournamentId!!,
        status!!,
        marketId!!,
        marketName!!,
        pick!!,
        odd!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    override fun toString(): String =
        "BetBuilderLegUncombinableTap(matchId=$matchId, sportId=$sportId, tournamentId=$tournamentId, " +
            "status=$status, marketId=$marketId, marketName=$marketName, pick=$pick, odd=$odd, name=$name, " +
            "action=$action, category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
