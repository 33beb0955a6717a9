/*
 * Holds the seven shared event fields, with name the only non-null one, and is serialized by
 * GameInitSerializer, which sees applicablePlatforms under the serial name applicable_platforms.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GameInitSerializer::class)
public data class GameInit(

    /** name */
    public val name: String,

    /** action */
    public val action: String?,

    /** category */
    public val category: String?,

    /** label */
    public val label: String?,

    /** destinations */
    public val destinations: String?,

    /** applicable_platforms */
    @SerialName(value = "applicable_platforms")
    public val applicablePlatforms: String?,

    /** owner */
    public val owner: String?,

): ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // The check sits in the first argument, so it runs before name!!; 127 covers bits 0 to
            // 6. Example: seen = 125 lacks bit 1 (action), so this throws instead of building.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, GameInitSerializer.descriptor)
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
