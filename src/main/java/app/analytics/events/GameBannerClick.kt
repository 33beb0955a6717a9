/*
 * Defines an analytics event whose first field, label, is nullable while name is required. A
 * secondary constructor checks a seen mask covering all seven elements and then unwraps name with
 * !!.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GameBannerClickSerializer::class)
data class GameBannerClick(
    val label: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, label: String?, name: String?, action: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // Arguments are evaluated left to right, and this check sits in the first one. A
            // missing element is therefore reported, for example mask 126 lacking bit 0, before
            // name!! can throw.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, GameBannerClickSerializer.descriptor)
            label
        },
        name!!,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner
    )
}
