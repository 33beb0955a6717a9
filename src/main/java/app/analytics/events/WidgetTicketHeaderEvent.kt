/*
 * Holds one analytics event with a required name and six optional strings, action first. The seen1
 * constructor used during decoding throws a missing-field exception unless bits 0 to 6 are all
 * set, and only then unwraps name.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public data class WidgetTicketHeaderEvent(
	public val action : String?, 
	public val name : String, 
	public val category : String?, 
	public val label : String?, 
	public val destinations : String?, 
	public val applicablePlatforms : String?, 
	public val owner : String?
) : ModelBase() {

	// Used by the serializer; seen1 holds one bit per decoded element and all of them are required
	public constructor(
		seen1 : Int,
		action : String?,
		name : String?,
		category : String?,
		label : String?,
		destinations : String?,
		applicablePlatforms : String?,
		owner : String?
	) : this(
		kotlin.run {
			// 0x7f covers the seven properties; seen1 0x7e, with bit 0 clear, fails even though
			// action itself may be null.
			if (0x7f != (seen1 and 0x7f)) {
				throwMissingFieldException(seen1, 0x7f, WidgetTicketHeaderSerializer.descriptor)
			}
			action
		},
		name!!,
		category,
		label,
		destinations,
		applicablePlatforms,
		owner
	)

	override public fun toString() : String =
		"WidgetTicketHeader(action=$action, name=$name, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

	public companion object
}
