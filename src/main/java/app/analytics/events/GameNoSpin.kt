/*
 * Holds one GameNoSpin event: a required name plus six nullable strings. The init block rejects a
 * seen mask missing any of the seven bits. seen is not stored, so equals, hashCode and toString
 * use only the seven properties.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class GameNoSpin(
	seen: Int,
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
	 * Only bits 0 to 6 are checked, because of the mask 0x7f, which is 127. Example: seen = 0x7e
	 * lacks bit 0 for name and fails.
	 */
	init {
		// all seven elements are required
		if (127 != (seen and 0x7f)) {
			throwMissingFieldException(seen, 127, GameNoSpinSerializer.descriptor)
		}
	}

	/**
	 * Compares all seven properties without calling super.equals. Null equals null for the
	 * optional ones.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GameNoSpin) return false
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
	 * Starts from name's hash, then folds in each nullable field with the factor 31, counting null
	 * as 0.
	 */
	override fun hashCode(): Int {
		var result = name.hashCode()
		result = 31 * result + (action?.hashCode() ?: 0)
		result = 31 * result + (category?.hashCode() ?: 0)
		result = 31 * result + (label?.hashCode() ?: 0)
		result = 31 * result + (destinations?.hashCode() ?: 0)
		result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
		result = 31 * result + (owner?.hashCode() ?: 0)
		return result
	}

	/**
	 * Null values print as null in this output.
	 */
	override fun toString(): String {
		return "GameNoSpin(name=" + name + ", action=" + action + ", category=" + category + ", label=" + label + ", destinations=" + destinations + ", applicablePlatforms=" + applicablePlatforms + ", owner=" + owner + ")"
	}
}
