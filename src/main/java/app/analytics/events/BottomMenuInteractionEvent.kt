/*
 * Holds one analytics event with a required name and six optional strings. Its seen1 constructor,
 * used during decoding, throws a missing-field exception unless bits 0 to 6 are all set, and only
 * then unwraps name.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public data class BottomMenuInteractionEvent(
	public val label : String?, 
	public val name : String, 
	public val action : String?, 
	public val category : String?, 
	public val destinations : String?, 
	public val applicablePlatforms : String?, 
	public val owner : String?
) : ModelBase() {

	// Used by the serializer; seen1 holds one bit per decoded element and all of them are required
	public constructor(
		seen1 : Int,
		label : String?,
		name : String?,
		action : String?,
		category : String?,
		destinations : String?,
		applicablePlatforms : String?,
		owner : String?
	) : this(
		kotlin.run {
			// 0x7f is the seven low bits, one per property; seen1 0x7d, with bit 1 clear, fails
			// and throws.
			if (0x7f != (seen1 and 0x7f)) {
				throwMissingFieldException(seen1, 0x7f, BottomMenuInteractionSerializer.descriptor)
			}
			// label is nullable, so this first argument only carries the check and passes label
			// through unchanged.
			label
		},
		name!!,
		action,
		category,
		destinations,
		applicablePlatforms,
		owner
	)

	override public fun toString() : String =
		"BottomMenuInteraction(label=$label, name=$name, action=$action, category=$category, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

	public companion object
}
