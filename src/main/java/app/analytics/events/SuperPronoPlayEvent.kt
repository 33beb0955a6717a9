/*
 * Holds one analytics event with an Int roundId, a required name and six optional strings. Its
 * seen1 constructor throws a missing-field exception unless all eight element bits are set.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public data class SuperPronoPlayEvent(
	public val roundId : Int, 
	public val name : String, 
	public val action : String?, 
	public val category : String?, 
	public val label : String?, 
	public val destinations : String?, 
	public val applicablePlatforms : String?, 
	public val owner : String?
) : ModelBase() {

	// Used by the serializer; seen1 holds one bit per decoded element and all of them are required
	public constructor(
		seen1 : Int,
		roundId : Int,
		name : String?,
		action : String?,
		category : String?,
		label : String?,
		destinations : String?,
		applicablePlatforms : String?,
		owner : String?
	) : this(
		kotlin.run {
			// 0xff spans bits 0 to 7. roundId arrives as a plain Int with no null to test, so bit
			// 0 of seen1 is the only sign that it was read.
			if (0xff != (seen1 and 0xff)) {
				throwMissingFieldException(seen1, 0xff, SuperPronoPlaySerializer.descriptor)
			}
			roundId
		},
		name!!,
		action,
		category,
		label,
		destinations,
		applicablePlatforms,
		owner
	)

	override public fun toString() : String =
		"SuperPronoPlay(roundID=$roundId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

	public companion object
}
