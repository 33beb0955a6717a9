package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The serializer's seen bits are read against this parameter order, name first and owner last.
 */
@Serializable(with = VerifyIdentityExitClickContinueSerializer::class)
public data class VerifyIdentityExitClickContinueEvent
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
                // Bits above 6 are masked off. Example: only name and action present gives seen =
                // 3, so 3 != 127 and this throws.
                throwMissingFieldException(seen, 127, VerifyIdentityExitClickContinueSerializer.descriptor)
            }
            // name is the only non-null property; !! throws NullPointerException if the value is
            // still null.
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
        "VerifyIdentityExitClickContinue(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
