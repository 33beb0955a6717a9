/*
 * Holds the GamesGameStart analytics event as fourteen values, including two Booleans, with
 * darklyExpId and five trailing strings nullable. GamesGameStartSerializer is set as its
 * serializer. A secondary constructor builds the event from decoded parts after checking a bitmask
 * of which elements were read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/** Analytics event model. */
@Serializable(with = GamesGameStartSerializer::class)
public data class GamesGameStart(
    @SerialName("game_type")
    public val gameType: String,

    @SerialName("game_name")
    public val gameName: String,

    @SerialName("jackpot")
    public val jackpot: Boolean,

    @SerialName("game_category")
    public val gameCategory: String,

    @SerialName("game_id")
    public val gameId: String,

    @SerialName("is_demo")
    public val isDemo: Boolean,

    @SerialName("darkly_exp_id")
    public val darklyExpId: String?,

    @SerialName("name")
    public val name: String,

    @SerialName("action")
    public val action: String?,

    @SerialName("category")
    public val category: String?,

    @SerialName("label")
    public val label: String?,

    @SerialName("destinations")
    public val destinations: String?,

    @SerialName("applicable_platforms")
    public val applicablePlatforms: String?,

    @SerialName("owner")
    public val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, gameType: String?, gameName: String?, jackpot: Boolean?, gameCategory: String?, gameId: String?, isDemo: Boolean?, darklyExpId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 16383 is 0x3fff, or fourteen set bits, one per value. The check runs before any !!.
            // Example: without is_demo (bit 5, 0x20), seen is 0x3fdf, the comparison fails, and a
            // missing-field exception is thrown instead of a NullPointerException. jackpot and
            // isDemo arrive as Boolean? and are unboxed by !! only after this check.
            if (16383 != (seen and 16383)) throwMissingFieldException(seen, 16383, GamesGameStartSerializer.descriptor)
            gameType!!
        },
        gameName!!,
        jackpot!!,
        gameCategory!!,
        gameId!!,
        isDemo!!,
        darklyExpId,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    public companion object
}
