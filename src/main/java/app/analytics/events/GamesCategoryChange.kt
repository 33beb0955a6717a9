/*
 * Models one analytics event as nine string fields, of which only gameNavigationTab and name are
 * non-null. Its secondary constructor builds the event from a bit mask of the elements read, plus
 * their nullable values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class GamesCategoryChange(
    val gameNavigationTab: String,
    val darklyExpId: String?,
    val label: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : AnalyticsEvent()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, gameNavigationTab: String?, darklyExpId: String?, label: String?, name: String?, action: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // The check sits inside the first argument, so it runs before any later !! is
            // evaluated. 511 covers the nine low bits: a seen of 509 (bit 1 clear) throws, and any
            // bits above those nine are ignored.
            if (511 != (seen and 511)) throwMissingFieldException(seen, 511, GamesCategoryChangeSerializer.descriptor)
            gameNavigationTab!!
        },
        darklyExpId,
        label,
        name!!,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner
    )
}
