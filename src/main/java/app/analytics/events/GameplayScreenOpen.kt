/*
 * Declares GameplayScreenOpen, an eleven-property data class tied to GameplayScreenOpenSerializer.
 * Its secondary constructor checks a presence mask before building the event. name, gameId,
 * gameMode, gameName and gamingVertical are non-null; the other six are nullable strings.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.GamingVertical
import app.analytics.events.ModelBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GameplayScreenOpenSerializer::class)
data class GameplayScreenOpen(
    @SerialName("name")
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val gameId: String,
    val gameMode: String,
    val gameName: String,
    val gamingVertical: GamingVertical,
    @SerialName("owner")
    val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, gameId: String?, gameMode: String?, gameName: String?, gamingVertical: GamingVertical?, owner: String?) : this(
        kotlin.run {
            // 2047 is 2^11 − 1, one bit per property. The check runs inside the first argument,
            // ahead of name!! and the four later !!, so an absent field raises the missing-field
            // error first.
            if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, GameplayScreenOpenSerializer.descriptor)
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        gameId!!,
        gameMode!!,
        gameName!!,
        gamingVertical!!,
        owner
    )

    companion object
}
