/*
 * Represents the session end analytics event with seven string fields, of which only name is
 * non-null. Construction is rejected when seen does not mark all seven as present. Value equality,
 * hashing and the text form are based on the seven fields alone.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class SessionEndEvent(
    seen: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
): ModelBase() {

    /**
     * Only the low seven bits count. For example, a seen of 63 lacks bit 6 and throws, while 127
     * or 255 passes.
     */
    init {
        // Every field is required; fail when any of them was absent in the decoded input
        if (127 != (seen and 0x7f)) {
            // SessionEndEventSerializer's descriptor is given to the exception so the missing bits
            // can be reported by element name.
            throwMissingFieldException(seen, 127, SessionEndEventSerializer.descriptor)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionEndEvent) return false
        if (this.name != other.name) return false
        if (this.action != other.action) return false
        if (this.category != other.category) return false
        if (this.label != other.label) return false
        if (this.destinations != other.destinations) return false
        if (this.applicablePlatforms != other.applicablePlatforms) return false
        if (this.owner != other.owner) return false
        return true
    }

    /**
     * Each step multiplies by 31 before adding the next field's hash, so swapping two values
     * changes the result. A null adds 0.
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

    override fun toString(): String {
        return "SessionEnd(" +
                "name=$name" +
                ", action=$action" +
                ", category=$category" +
                ", label=$label" +
                ", destinations=$destinations" +
                ", applicablePlatforms=$applicablePlatforms" +
                ", owner=$owner" +
                ")"
    }

    companion object
}
