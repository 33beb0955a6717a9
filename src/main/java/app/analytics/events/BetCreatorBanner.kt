/*
 * Holds one BetCreatorBanner event with nine values: source, number and name are required strings,
 * and the other six may be null. The init block rejects construction when the seen mask shows any
 * element missing. seen is not stored, so equals, hashCode and toString work only on the nine
 * properties, in declaration order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class BetCreatorBanner(
	seen: Int,
	val source: String,
	val number: String,
	val name: String,
	val action: String?,
	val category: String?,
	val label: String?,
	val destinations: String?,
	val applicablePlatforms: String?,
	val owner: String?
) : ModelBase() {
	companion object {}

	/**
	 * Only the low nine bits are tested. seen = 0x3ff passes, while 0x1fe, where source at bit 0
	 * is missing, fails and goes to throwMissingFieldException.
	 */
	init {
		// all nine elements are required
		if (511 != (seen and 0x1ff)) {
			throwMissingFieldException(seen, 511, BetCreatorBannerSerializer.descriptor)
		}
	}

	/**
	 * Compares the nine properties one by one and does not call super.equals. Two banners decoded
	 * from different streams with the same values are therefore equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BetCreatorBanner) return false
		if (source != other.source) return false
		if (number != other.number) return false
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
	 * Each step multiplies by 31 and adds the next field's hash, counting a null field as 0.
	 * Banners that are equal under equals therefore get the same hash.
	 */
	override fun hashCode(): Int {
		var result = source.hashCode()
		result = 31 * result + number.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + (action?.hashCode() ?: 0)
		result = 31 * result + (category?.hashCode() ?: 0)
		result = 31 * result + (label?.hashCode() ?: 0)
		result = 31 * result + (destinations?.hashCode() ?: 0)
		result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
		result = 31 * result + (owner?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "BetCreatorBanner(source=" + source + ", number=" + number + ", name=" + name + ", action=" + action + ", category=" + category + ", label=" + label + ", destinations=" + destinations + ", applicablePlatforms=" + applicablePlatforms + ", owner=" + owner + ")"
	}
}
