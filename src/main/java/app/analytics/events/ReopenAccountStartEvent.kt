/*
 * Holds an eight-field analytics event: a required usernameHash and name beside the shared
 * nullable action, category, label, destinations, platforms and owner fields. Construction throws
 * unless bits 0 to 7 of the given seen mask are set. Equality, hashing and toString use the eight
 * properties; the mask is only checked.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class ReopenAccountStartEvent(
    seenMask: Int,
    val usernameHash: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    /**
     * 255 is 0xff. A mask of 254 lacks bit 0 and throws with
     * ReopenAccountStartSerializer.descriptor; bits above 7 are ignored.
     */
    init {
        // Every one of the 8 fields must have been decoded
        if (255 != (seenMask and 0xff)) {
            throwMissingFieldException(seenMask, 255, ReopenAccountStartSerializer.descriptor)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReopenAccountStartEvent) return false
        if (usernameHash != other.usernameHash) return false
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
		// usernameHash seeds the chain, and each later field folds in as 31 * result + hash, with
		// 0 for nulls.
		var result = usernameHash.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + (action?.hashCode() ?: 0)
		result = 31 * result + (category?.hashCode() ?: 0)
		result = 31 * result + (label?.hashCode() ?: 0)
		result = 31 * result + (destinations?.hashCode() ?: 0)
		result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
		result = 31 * result + (owner?.hashCode() ?: 0)

		return result
    }

    /**
     * Prints under the name ReopenAccountStart, with null fields shown as null.
     */
    override fun toString() = StringBuilder().apply {
        append("ReopenAccountStart(usernameHash=")
		append(usernameHash)
	append(", name=")
		append(name)
	append(", action=")
		append(action)
	append(", category=")
		append(category)
	append(", label=")
		append(label)
	append(", destinations=")
		append(destinations)
	append(", applicablePlatforms=")
		append(applicablePlatforms)
	append(", owner=")
		append(owner)
	append(")")
    }.toString()

    companion object
}
