package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The seen mask has eight bits because this event has eight elements, step first and owner last.
 */
@Serializable(with = OnboardingSurveyDroppedSerializer::class)
public data class PE162OnboardingSurveyDroppedEvent
    public constructor(
        public val step: String,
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
        step: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        kotlin.run {
            // All eight elements are required, so a missing one fails before any value is used.
            if (255 != (seen and 0xff)) {
                // Bits above 7 are masked off. Example: with step missing, seen = 254, so 254 !=
                // 255 and this throws before either !! runs.
                throwMissingFieldException(seen, 255, OnboardingSurveyDroppedSerializer.descriptor)
            }
            // step and name are the two non-null properties; each !! throws NullPointerException
            // if its value is still null.
            step!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    // Reports the event's schema name.
    override fun toString(): String =
        "PE162OnboardingSurveyDropped(step=$step, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
