@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class CarouselSlide(
		val sectionName: String,
		val slideIndex: Int,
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
		slideIndex: Int,
		sectionName: String?,
		name: String?,
		action: String?,
		category: String?,
		label: String?,
		destinations: String?,
		applicablePlatforms: String?,
		owner: String?,
	) : this(
		kotlin.run {
			// Nine elements give bits 0x1 through 0x100, so 0x1ff (511) means all were seen. If
			// any bit is clear, seen and 511 go to throwMissingFieldException before the !! below can run.
			if (511 != (seen and 0x1ff)) throwMissingFieldException(seen, 511, CarouselSlideSerializer.descriptor)
			sectionName!!
		},
		slideIndex,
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
		if (other !is CarouselSlide) return false
		if (sectionName != other.sectionName) return false
		if (slideIndex != other.slideIndex) return false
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
	 * The nullable fields use Kotlin's Any?.hashCode(), which gives 0 for null, so a null action
	 * adds nothing beyond the multiply by 31. The running sum wraps on Int overflow.
	 */
	override fun hashCode(): Int {
		var result = sectionName.hashCode()
		result = 31 * result + slideIndex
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
		"CarouselSlide(sectionName=$sectionName, slideIndex=$slideIndex, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
