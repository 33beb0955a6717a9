/*
 * Holds an analytics event of eight fields, with an Int roundID and a non-null name. The
 * seen-based constructor validates a decoding bitmask against SuperPronoAnswerClickSerializer's
 * descriptor before building the instance.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SuperPronoAnswerClickSerializer::class)
data class SuperPronoAnswerClick(
    val roundID: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, roundID: Int?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 covers eight bits, one per element. If roundID is missing, seen is 254 and this
            // throws before roundID!! or name!! can fail.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, SuperPronoAnswerClickSerializer.descriptor)
            roundID!!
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
