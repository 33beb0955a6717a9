package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The serializer passes a seen bit mask, so the order of this constructor's parameters must match
 * the element positions it reports.
 */
@Serializable(with = MFAErrorSerializer::class)
public data class MfaErrorEvent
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
                // Bits above 6 are masked off and ignored. Example: seen = 123 has bit 2 clear, so
                // 123 != 127 and this throws before an event is built.
                throwMissingFieldException(seen, 127, MFAErrorSerializer.descriptor)
            }
            // Only name is non-null in the primary constructor; !! converts it and throws
            // NullPointerException if it is still null.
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
        "MFAError(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
