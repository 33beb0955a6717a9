/*
 * Holds the nine properties of one analytics event as an immutable value extending ModelBase;
 * gameCategory and name are non-null, and the other seven accept null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

internal data class JackpotEligibleGames(
    val gameCategory: String,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    // Deserialization constructor: every one of the nine fields must have been read
    constructor(
        seen: Int,
        gameCategory: String,
        darklyExpId: String?,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(gameCategory, darklyExpId, name, action, category, label, destinations, applicablePlatforms, owner) {
        // 0x1ff covers bits 0 to 8, one per property after seen; if only the second property is
        // absent, seen is 0x1fd, and the call throws with
        // JackpotEligibleGamesSerializer.descriptor supplying the element names for the error.
        if (0x1ff != (seen and 0x1ff)) {
            throwMissingFieldException(seen, 0x1ff, JackpotEligibleGamesSerializer.descriptor)
        }
    }

    companion object
}
