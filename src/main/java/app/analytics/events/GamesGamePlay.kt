/*
 * Holds thirteen event fields: label first and nullable, four required strings and two Boolean
 * flags. The mask-taking constructor serves the serializer and rejects any mask short of thirteen
 * bits before asserting the required strings.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class GamesGamePlay(
    val label: String?,
    val gameType: String,
    val jackpot: Boolean,
    val gameCategory: String,
    val gameId: String,
    val isDemo: Boolean,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Used by the serializer: seen0 has one bit per decoded element, and every element is required.
    constructor(
        seen0: Int,
        label: String?,
        gameType: String?,
        jackpot: Boolean,
        gameCategory: String?,
        gameId: String?,
        isDemo: Boolean,
        darklyExpId: String?,
        name: String?,
        action: String?,
        category: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        kotlin.run {
            // 0x1fff is 8191, thirteen one-bits, so a mask such as 0x0fff that lacks any one bit
            // throws here.
            if (0x1fff != (seen0 and 0x1fff)) {
                throwMissingFieldException(seen0, 0x1fff, GamesGamePlaySerializer.descriptor)
            }
            // label is nullable, so it is returned without an assertion. jackpot and isDemo are
            // non-null Boolean parameters and need no !! either.
            label
        },
        gameType!!,
        jackpot,
        gameCategory!!,
        gameId!!,
        isDemo,
        darklyExpId,
        name!!,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner,
    )

    companion object
}
