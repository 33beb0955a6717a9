/*
 * Holds one analytics event as fourteen string properties, the first eight non-null and the last
 * six nullable, and extends ModelBase. BetBuilderBetInfoSerializer rebuilds it through the
 * secondary constructor, which takes a bitmask of decoded fields and checks it before delegating
 * to the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class BetBuilderBetInfo(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val marketId: String,
    val marketName: String,
    val newState: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    // Used by the serializer: seen1 holds one bit per decoded field and every field is required
    public constructor(
        seen1: Int,
        matchId: String?,
        sportId: String?,
        tournamentId: String?,
        status: String?,
        marketId: String?,
        marketName: String?,
        newState: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        kotlin.run {
            // 0x3fff keeps the low fourteen bits, one per field. If only matchId was missing,
            // seen1 masks to 0x3ffe, which differs from 16383, so this throws.
            if (16383 != (seen1 and 0x3fff)) {
                throwMissingFieldException(seen1, 16383, BetBuilderBetInfoSerializer.descriptor)
            }
            // Running the check inside the first argument makes it happen before any of the !!
            // below.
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
        owner,
    )

    public companion object {
        public fun serializer(): KSerializer<BetBuilderBetInfo> = BetBuilderBetInfoSerializer
    }
}
