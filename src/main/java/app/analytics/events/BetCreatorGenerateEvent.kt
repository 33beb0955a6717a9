/*
 * Holds one bet-creator event: six required strings (oddValue, totalOdds, type, sportId, marketId
 * and name) plus six nullable attributes. It is serialized through BetCreatorGenerateSerializer.
 * The secondary constructor takes every field as nullable, together with a mask of the elements
 * read. It checks that mask before forwarding the values to the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BetCreatorGenerateSerializer::class)
public data class BetCreatorGenerateEvent(
        val oddValue: String,
        val totalOdds: String,
        val type: String,
        val sportId: String,
        val marketId: String,
        val name: String,
        val action: String?,
        val category: String?,
        val label: String?,
        val destinations: String?,
        val applicablePlatforms: String?,
        val owner: String?
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, oddValue: String?, totalOdds: String?, type: String?, sportId: String?, marketId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 4095 is twelve set bits, one per field. For example, seen = 4094 (bit 0 clear, so
            // oddValue was not read) is rejected here, before any !! runs, so the caller gets a
            // missing-field error instead of a null-pointer error.
            if (4095 != (seen and 4095)) throwMissingFieldException(seen, 4095, BetCreatorGenerateSerializer.descriptor)
            oddValue!!
        },
        totalOdds!!,
        type!!,
        sportId!!,
        marketId!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    /**
     * The text starts with BetCreatorGenerate, without the Event suffix, and lists all twelve
     * fields, including nulls.
     */
    override fun toString(): String =
            "BetCreatorGenerate(oddValue=$oddValue, totalOdds=$totalOdds, type=$type, sportId=$sportId, marketId=$marketId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
