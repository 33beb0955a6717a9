/*
 * Holds nine event fields, three of them required non-null strings. The extra constructor takes
 * the serializer's presence mask and possibly-null values. It verifies all nine bits before
 * asserting the required strings, then delegates to the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class BetslipSeeBets(
    val type: String,
    val status: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Used by the serializer: seen0 has one bit per decoded element, and every element is required.
    constructor(
        seen0: Int,
        type: String?,
        status: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        kotlin.run {
            // 0x1ff is nine one-bits, so a mask with only eight bits, such as 0xff, throws here.
            // The check sits inside run in the first argument because a delegating constructor
            // cannot execute statements first.
            if (0x1ff != (seen0 and 0x1ff)) {
                throwMissingFieldException(seen0, 0x1ff, BetslipSeeBetsSerializer.descriptor)
            }
            type!!
        },
        status!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    companion object
}
