/*
 * Carries the MyBetsGoToBet analytics event: a required name plus six nullable strings. It is
 * serialized by MyBetsGoToBetSerializer, which creates instances through the seen0 constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

@Serializable(with = MyBetsGoToBetSerializer::class)
data class MyBetsGoToBetEvent(
	val name: String,
	val action: String?,
	val category: String?,
	val label: String?,
	val destinations: String?,
	val applicablePlatforms: String?,
	val owner: String?,
) : ModelBase() {
	// Used by the serializer: every field must have been read, as flagged in seen0
	constructor(
		seen0: Int,
		name: String?,
		action: String?,
		category: String?,
		label: String?,
		destinations: String?,
		applicablePlatforms: String?,
		owner: String?,
	) : this(
		name = kotlin.run {
			// 0x7f demands all seven bits, one per field, so a seen0 of 0x3f throws before name!!
			// runs. The check sits in this argument because a delegating constructor allows no
			// statements before this(...).
			if (0x7f != (seen0 and 0x7f)) {
				throwMissingFieldException(seen0, 0x7f, MyBetsGoToBetSerializer.descriptor)
			}
			name!!
		},
		action = action,
		category = category,
		label = label,
		destinations = destinations,
		applicablePlatforms = applicablePlatforms,
		owner = owner,
	)

	override fun toString(): String =
		"MyBetsGoToBet(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
