/*
 * Holds an eleven-field analytics event: a match count, two match lists and an odd string, beside
 * the shared name, action, category, label, destinations, platforms and owner fields. Construction
 * fails unless the given seen mask has all eleven low bits set. Equality, hashing and toString
 * cover the eleven properties; the mask is only checked, never stored.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class MebbSummaryClearEvent(
    seenMask: Int,
    val matchCount: Int,
    val matchWithOddsList: String,
    val matchWithStatusList: String,
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    /**
     * 2047 is 0x7ff, bits 0 to 10. A mask of 1023 lacks bit 10 and throws with
     * MEBBSummaryClearSerializer.descriptor; higher bits are masked away.
     */
    init {
        // Every one of the 11 fields must have been decoded
        if (2047 != (seenMask and 0x7ff)) {
            throwMissingFieldException(seenMask, 2047, MEBBSummaryClearSerializer.descriptor)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MebbSummaryClearEvent) return false
        if (matchCount != other.matchCount) return false
        if (matchWithOddsList != other.matchWithOddsList) return false
        if (matchWithStatusList != other.matchWithStatusList) return false
        if (odd != other.odd) return false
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
		// The Int hash of matchCount is the value itself, and it seeds the 31-multiplier chain;
		// each nullable field adds 0 when null.
		var result = matchCount.hashCode()
		result = 31 * result + matchWithOddsList.hashCode()
		result = 31 * result + matchWithStatusList.hashCode()
		result = 31 * result + odd.hashCode()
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
     * Labels the output MEBBSummaryClear rather than with the class name.
     */
    override fun toString() = StringBuilder().apply {
        append("MEBBSummaryClear(matchCount=")
		append(matchCount)
	append(", matchWithOddsList=")
		append(matchWithOddsList)
	append(", matchWithStatusList=")
		append(matchWithStatusList)
	append(", odd=")
		append(odd)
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
