/*
 * Holds one analytics event with two required strings, odd and name, and six nullable strings; it
 * is encoded and decoded through BetCreatorRangeMaxSerializer.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BetCreatorRangeMaxSerializer::class)
data class BetCreatorRangeMax(
	val odd: String,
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
    constructor(seen: Int, odd: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // There are eight elements, so 255 covers bits 0 to 7. The check runs inside run
            // before odd!! and name!!, so a missing field raises the missing-field error, not a
            // null-pointer error.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, BetCreatorRangeMaxSerializer.descriptor)
            // Once all bits are set, odd was read, so odd!! yields the decoded string.
            odd!!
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
