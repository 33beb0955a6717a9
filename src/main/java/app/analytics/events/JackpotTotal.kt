/*
 * Holds one jackpot analytics event as nine string fields, two of which, gameCategory and name,
 * are non-nullable. The primary constructor takes the values as they are. The constructor that
 * takes seen first checks that all nine elements arrived and only then asserts that the
 * non-nullable ones are present. equals, hashCode and toString each cover all nine fields in
 * declaration order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class JackpotTotal(
		val gameCategory: String,
		val darklyExpId: String?,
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
		gameCategory: String?,
		darklyExpId: String?,
		name: String?,
		action: String?,
		category: String?,
		label: String?,
		destinations: String?,
		applicablePlatforms: String?,
		owner: String?,
	) : this(
		kotlin.run {
			// Nine elements give bits 0x1 to 0x100, so 0x1ff (511) means all were seen. For
			// example, seen = 0x1fd fails the test, and throwMissingFieldException gets seen and
			// 511 before any !! runs.
			if (511 != (seen and 0x1ff)) throwMissingFieldException(seen, 511, JackpotTotalSerializer.descriptor)
			gameCategory!!
		},
		darklyExpId,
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
		if (other !is JackpotTotal) return false
		if (gameCategory != other.gameCategory) return false
		if (darklyExpId != other.darklyExpId) return false
		if (name != other.name) return false
		if (action != other.action) return false
		if (category != other.category) return false
		if (label != other.label) return false
		if (destinations != other.destinations) return false
		if (applicablePlatforms != other.applicablePlatforms) return false
		if (owner != other.owner) return false
		return true
	}

	/**
	 * A null field adds 0, because hashCode() on a null String? returns 0. Each step multiplies
	 * the running result by 31 before adding the next field.
	 */
	override fun hashCode(): Int {
		var result = gameCategory.hashCode()
		result = 31 * result + darklyExpId.hashCode()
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
		"JackpotTotal(gameCategory=$gameCategory, darklyExpId=$darklyExpId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
