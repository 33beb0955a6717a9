/*
 * Holds a session-attribution analytics event made of an attribution type, attribution content, a
 * non-null name and six nullable strings. It can be built from a nine-bit presence mask checked at
 * construction, or from just the type and content through a convenience constructor that fills
 * every other field with fixed values. equals, hashCode and toString cover all nine properties in
 * declaration order, and the companion lists per-property serializers in that same order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SessionAttributionType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class SessionAttribution(
    seen0: Int,
    val sessionAttributionType: SessionAttributionType,
    val attributionContent: SerializerRegistry,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    /**
     * Passes 511 so the init check sees every bit set. name, category, destinations,
     * applicablePlatforms and owner get fixed strings, while action and label stay null. Two
     * instances made this way are therefore equal exactly when their type and content compare
     * equal.
     */
    constructor(sessionAttributionType: SessionAttributionType, attributionContent: SerializerRegistry) : this(
            511,
            sessionAttributionType,
            attributionContent,
            "session_attribution",
            null,
            "clickstream",
            null,
            "GA,Snowflake",
            "ANDROID,IOS,WEB",
            "growth"
    )

    init {
        // The nine properties map to bits 0 to 8, so 511 is the full mask, and any bits above the
        // ninth are ignored.
        if (511 != (seen0 and 0x1ff)) {
            throwMissingFieldException(seen0, 511, SessionAttributionSerializer.descriptor)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SessionAttribution) {
            return false
        }
        if (sessionAttributionType != other.sessionAttributionType) {
            return false
        }
        if (attributionContent != other.attributionContent) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (action != other.action) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (destinations != other.destinations) {
            return false
        }
        if (applicablePlatforms != other.applicablePlatforms) {
            return false
        }
        // The last property is returned as a direct comparison instead of a further early-return
        // check.
        return owner == other.owner
    }

    /**
     * The two scratch variables alternate, but the result is still hash = 31 * hash + fieldHash
     * over all nine properties, with nulls counted as 0 and owner added without a final multiply.
     */
    override fun hashCode(): Int {
        var fieldHash = sessionAttributionType.hashCode()
        val afterType = 31 * fieldHash
        fieldHash = attributionContent.hashCode()
        var partial = 31 * (afterType + fieldHash)
        fieldHash = name.hashCode()
        val afterName = 31 * (partial + fieldHash)
        partial = action?.hashCode() ?: 0
        val afterAction = 31 * (afterName + partial)
        fieldHash = category?.hashCode() ?: 0
        val afterCategory = 31 * (afterAction + fieldHash)
        partial = label?.hashCode() ?: 0
        val afterLabel = 31 * (afterCategory + partial)
        fieldHash = destinations?.hashCode() ?: 0
        val afterDestinations = 31 * (afterLabel + fieldHash)
        fieldHash = applicablePlatforms?.hashCode() ?: 0
        val afterPlatforms = 31 * (afterDestinations + fieldHash)
        val ownerHash = owner?.hashCode() ?: 0
        return afterPlatforms + ownerHash
    }

    override fun toString(): String {
        val head = StringBuilder("SessionAttribution(sessionAttributionType=").append(sessionAttributionType)
        // Null fields print as null, and the type and content use their own toString results.
        val result = StringBuilder(head.append(", attributionContent=").append(attributionContent).append(", name=").append(name).toString())
        result.append(", action=")
        result.append(action).append(", category=").append(category).append(", label=").append(label).append(", destinations=")
        result.append(destinations).append(", applicablePlatforms=").append(applicablePlatforms).append(", owner=")
        result.append(owner)
        result.append(")")
        return result.toString()
    }

    /**
     * Nine slots, one per property after the mask and in declaration order; only the first two
     * hold serializers, for the enum and the registry.
     */
    companion object {
        // Only the enum and the attribution content need dedicated serializers.
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            SessionAttributionType.serializer(),
            SerializerRegistry.serializer(),
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }
}
