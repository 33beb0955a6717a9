/*
 * Holds the super advantage tooltip analytics event with a required sportId and name plus six
 * optional strings, serialized through SuperAdvantageShowTooltipSerializer. A secondary
 * constructor takes a presence bitmask and nullable values, checks the mask against that
 * serializer's descriptor, and then delegates to the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SuperAdvantageShowTooltipSerializer::class)
data class SuperAdvantageShowTooltipEvent(
	val sportId: String,
	val name: String,
	val action: String?,
	val category: String?,
	val label: String?,
	val destinations: String?,
	val applicablePlatforms: String?,
	val owner: String?
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, sportId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 covers bits 0 to 7 for the eight elements, and bits above 7 are masked off. The
            // check runs inside the first argument, so it fires before any !!; for example, seen
            // 253 lacks name at bit 1.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, SuperAdvantageShowTooltipSerializer.descriptor)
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

	/**
	 * The printed name drops the Event suffix and includes all eight properties.
	 */
	override fun toString(): String =
		"SuperAdvantageShowTooltip(sportId=$sportId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
