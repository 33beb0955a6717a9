/*
 * Holds an analytics event with two required strings, from and name, and six nullable ones. The
 * second constructor turns a decoder's values and presence mask into an instance, failing when any
 * element was not read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GameCoinShopOpenSerializer::class)
public data class GameCoinShopOpen public constructor(
    public val from: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, from: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 covers bits 0–7 for all eight elements. For example, seen = 0xFE (from missing)
            // throws a missing-field exception instead of failing on from!!.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, GameCoinShopOpenSerializer.descriptor)
            from!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    public companion object {
    }
}
