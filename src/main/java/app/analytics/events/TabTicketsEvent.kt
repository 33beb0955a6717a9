/*
 * Holds a TabTickets analytics event with one required value, name, and six nullable ones, plus a
 * constructor for deserialized input that takes a bitmask of seen elements. The also block on name
 * runs requireSeen before the !! unwrap, so a missing element is reported as a missing-field
 * exception against TabTicketsSerializer.descriptor.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

public data class TabTicketsEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Used by the serializer; fails unless every element was decoded.
    public constructor(
        seen: Int,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(name.also { requireSeen(seen) }!!, action, category, label, destinations, applicablePlatforms, owner)

    override fun toString(): String =
        "TabTickets(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    public companion object {
        @OptIn(InternalSerializationApi::class)
        private fun requireSeen(seen: Int) {
            // 0x7f needs all seven bits; seen = 0x7e, lacking bit 0x1, throws.
            if ((seen and 0x7f) != 0x7f) {
                throwMissingFieldException(seen, 0x7f, TabTicketsSerializer.descriptor)
            }
        }
    }
}
