/*
 * Holds the ten fields of a CompetitionTitleClick event. A second, decoding constructor takes a
 * mask of elements read plus all-nullable values, checks the mask, then forwards to the primary
 * constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class CompetitionTitleClick(
    val label: String?,
    val tournamentId: String,
    val sportId: String,
    val eventType: String,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, label: String?, tournamentId: String?, sportId: String?, eventType: String?, name: String?, action: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // The check sits inside the first argument, so it runs before the !! on later
            // arguments. 1023 is ten set bits, one per parameter, so a missing element raises a
            // missing-field error instead of a NullPointerException.
            if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, CompetitionTitleClickSerializer.descriptor)
            label
        },
        tournamentId!!,
        sportId!!,
        eventType!!,
        name!!,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner
    )

    companion object
}
