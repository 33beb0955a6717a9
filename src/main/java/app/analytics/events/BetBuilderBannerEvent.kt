/*
 * Holds one analytics event as an immutable data class with five required strings and six optional
 * ones. The primary constructor builds it directly. The seen1 constructor is what a deserializer
 * calls after collecting fields: it rejects any bit pattern missing one of the eleven elements
 * before any value is unwrapped. Arguments are evaluated left to right, so the check inside the
 * first argument runs before the later !! calls.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public data class BetBuilderBannerEvent(
	public val matchId : String, 
	public val sportId : String, 
	public val tournamentId : String, 
	public val status : String, 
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
		matchId : String?,
		sportId : String?,
		tournamentId : String?,
		status : String?,
		name : String?,
		action : String?,
		category : String?,
		label : String?,
		destinations : String?,
		applicablePlatforms : String?,
		owner : String?
	) : this(
		kotlin.run {
			// Mask 0x7ff covers bits 0 to 10, one per element. For example, seen1 0x7fe (bit 0
			// clear) fails the test and throws, while any bits above bit 10 are dropped by the
			// and.
			if (0x7ff != (seen1 and 0x7ff)) {
				throwMissingFieldException(seen1, 0x7ff, BetBuilderBannerSerializer.descriptor)
			}
			matchId!!
		},
		sportId!!,
		tournamentId!!,
		status!!,
		name!!,
		action,
		category,
		label,
		destinations,
		applicablePlatforms,
		owner
	)

	override public fun toString() : String =
		"BetBuilderBanner(matchId=$matchId, sportId=$sportId, tournamentId=$tournamentId, status=$status, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

	public companion object
}
