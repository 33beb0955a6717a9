@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class MyBetsGenerosityCTA(
		val type: String,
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
		type: String?,
		name: String?,
		action: String?,
		category: String?,
		label: String?,
		destinations: String?,
		applicablePlatforms: String?,
		owner: String?,
	) : this(
		kotlin.run {
			// Eight elements give bits 0x1 to 0x80, so 0xff (255) means all were seen. Otherwise
			// seen and 255 go to throwMissingFieldException before type!! and name!! run.
			if (255 != (seen and 0xff)) throwMissingFieldException(seen, 255, MyBetsGenerosityCTASerializer.descriptor)
			type!!
		},
		name!!,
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
		if (other !is MyBetsGenerosityCTA) return false
		if (type != other.type) return false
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
		// type and name are non-null. The six nullable fields add 0 when null via Kotlin's
		// Any?.hashCode(), and 31 * result wraps on Int overflow.
		var result = type.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + (action.hashCode())
		result = 31 * result + (category.hashCode())
		result = 31 * result + (label.hashCode())
		result = 31 * result + (destinations.hashCode())
		result = 31 * result + (applicablePlatforms.hashCode())
		result = 31 * result + (owner.hashCode())
		return result
	}

	override fun toString(): String =
		"MyBetsGenerosityCTA(type=$type, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
