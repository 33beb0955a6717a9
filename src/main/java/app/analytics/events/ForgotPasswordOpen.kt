@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class ForgotPasswordOpen(
		val name: String,
		val action: String?,
		val category: String?,
		val label: String?,
		val destinations: String?,
		val applicablePlatforms: String?,
		val owner: String?,
) : ModelBase() {

	// Used by the serializer: every element is required, so a missing one is reported before any field is taken
	constructor(
		seen: Int,
		name: String?,
		action: String?,
		category: String?,
		label: String?,
		destinations: String?,
		applicablePlatforms: String?,
		owner: String?,
	) : this(
		kotlin.run {
			// Seven elements give bits 0x1 to 0x40, so 0x7f (127) means all were seen. Otherwise
			// seen and 127 go to throwMissingFieldException before name!! runs.
			if (127 != (seen and 0x7f)) throwMissingFieldException(seen, 127, ForgotPasswordOpenSerializer.descriptor)
			name!!
		},
		action,
		category,
		label,
		destinations,
		applicablePlatforms,
		owner,
	)

	companion object {}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ForgotPasswordOpen) return false
		if (name != other.name) return false
		if (action != other.action) return false
		if (category != other.category) return false
		if (label != other.label) return false
		if (destinations != other.destinations) return false
		if (applicablePlatforms != other.applicablePlatforms) return false
		if (owner != other.owner) return false
		return true
	}

	override fun hashCode(): Int {
		// Null fields hash to 0 via Kotlin's Any?.hashCode(), so with all six null the result is
		// name.hashCode() times 31^6, wrapped in Int.
		var result = name.hashCode()
		result = 31 * result + (action.hashCode())
		result = 31 * result + (category.hashCode())
		result = 31 * result + (label.hashCode())
		result = 31 * result + (destinations.hashCode())
		result = 31 * result + (applicablePlatforms.hashCode())
		result = 31 * result + (owner.hashCode())
		return result
	}

	override fun toString(): String =
		"ForgotPasswordOpen(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
