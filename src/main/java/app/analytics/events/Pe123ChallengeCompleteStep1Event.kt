/*
 * Holds a seven-field analytics event made of the shared name, action, category, label,
 * destinations, platforms and owner fields. Construction throws unless the given seen mask has
 * bits 0 to 6 set. Equality, hashing and toString use those seven properties only.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class Pe123ChallengeCompleteStep1Event(
    seenMask: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    /**
     * 127 is 0x7f. A mask of 63 lacks bit 6 and throws, reported against
     * PE123ChallengeCompleteStep1Serializer.descriptor; bits above 6 are ignored.
     */
    init {
        // Every one of the 7 fields must have been decoded
        if (127 != (seenMask and 0x7f)) {
            throwMissingFieldException(seenMask, 127, PE123ChallengeCompleteStep1Serializer.descriptor)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pe123ChallengeCompleteStep1Event) return false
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
		// name is non-null, so it seeds the hash directly; each nullable field adds 0 when null,
		// and overflow wraps.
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
     * Uses PE123ChallengeCompleteStep1 as the printed type name, with null fields shown as null.
     */
    override fun toString() = StringBuilder().apply {
        append("PE123ChallengeCompleteStep1(name=")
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
