/*
 * Models one analytics event with a match count, three required strings, a required name and six
 * nullable strings. Its secondary constructor rebuilds the event from a bit mask of the elements
 * read, plus their nullable values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class MEBBSummary(
    val matchCount: Int,
    val matchWithOddsList: String,
    val newState: String,
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : AnalyticsEvent()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, matchCount: Int?, matchWithOddsList: String?, newState: String?, odd: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 2047 covers the eleven low bits. Because the check runs inside the first argument,
            // the !! on matchCount here and on the next four strings happens only after every bit
            // is confirmed.
            if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, MEBBSummarySerializer.descriptor)
            matchCount!!
        },
        matchWithOddsList!!,
        newState!!,
        odd!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
