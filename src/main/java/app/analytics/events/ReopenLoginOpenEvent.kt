package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The seen mask is matched to this constructor's order, name first and owner last.
 */
@Serializable(with = ReopenLoginOpenSerializer::class)
public data class ReopenLoginOpenEvent
    public constructor(
        public val name: String,
        public val action: String?,
        public val category: String?,
        public val label: String?,
        public val destinations: String?,
        public val applicablePlatforms: String?,
        public val owner: String?,
    ) : ModelBase() {

    // Used by the serializer; bit n of seen marks element n as decoded.
    @OptIn(InternalSerializationApi::class)
    public constructor(
        seen: Int,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        kotlin.run {
            // All seven elements are required, so a missing one fails before any value is used.
            if (127 != (seen and 0x7f)) {
                // Only bits 0 to 6 count. Example: owner missing gives seen = 63, so 63 != 127 and
                // this throws.
                throwMissingFieldException(seen, 127, ReopenLoginOpenSerializer.descriptor)
            }
            // name is the only non-null property; !! throws NullPointerException if it is null.
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    // Reports the event's schema name.
    override fun toString(): String =
        "ReopenLoginOpen(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
