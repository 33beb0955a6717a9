/*
 * Holds an event record with required sportId and name and six nullable strings. A second
 * constructor builds it from nullable values after checking a bit mask of which elements were
 * read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The with argument makes SuperAdvantageHideTooltipSerializer the serializer used for this class.
 */
@Serializable(with = SuperAdvantageHideTooltipSerializer::class)
data class SuperAdvantageHideTooltip(
    val sportId: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, sportId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 is eight set bits, one per value parameter. For example, seen = 254 leaves
            // sportId's bit 0 clear, so 254 and 255 gives 254 and this throws.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, SuperAdvantageHideTooltipSerializer.descriptor)
            // Arguments evaluate left to right, so the check above runs before this !! and before
            // the one on name. A missing element therefore raises MissingFieldException, not
            // NullPointerException.
            sportId!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
