/*
 * Models the RegisterAttempt analytics event with a non-null name and six nullable strings.
 * RegisterAttemptSerializer builds it by calling the secondary constructor with a seen0 mask.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

@Serializable(with = RegisterAttemptSerializer::class)
data class RegisterAttemptEvent(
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
			// Kotlin evaluates this argument first, so the seven-bit check precedes every other
			// argument. A seen0 such as 0x7e fails it, even though most of the fields may
			// legitimately hold null.
			if (0x7f != (seen0 and 0x7f)) {
				throwMissingFieldException(seen0, 0x7f, RegisterAttemptSerializer.descriptor)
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

	/**
	 * Prints under the label RegisterAttempt instead of the class name.
	 */
	override fun toString(): String =
		"RegisterAttempt(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
