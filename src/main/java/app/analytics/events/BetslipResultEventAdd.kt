/*
 * Holds one analytics event with a required name and seven optional strings, including sportId,
 * encoded and decoded through BetslipResultEventAddSerializer. The secondary constructor is the
 * decode path: it takes a bitmask of fields read and proceeds only if all eight bits are set.
 * equals, hashCode and toString cover the same eight properties in declaration order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * name is the only property that cannot be null. sportId is declared after applicablePlatforms, so
 * it takes bit 6 and owner takes bit 7.
 */
@Serializable(with = BetslipResultEventAddSerializer::class)
public class BetslipResultEventAdd(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val sportId: String?,
    public val owner: String?
) : ModelBase() {
    // Used by the serializer; every field has to be present in the decoded input.
    @OptIn(InternalSerializationApi::class)
    public constructor(
        seen0: Int,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        sportId: String?,
        owner: String?
    ) : this(
        kotlin.run {
            // 0xff keeps the low eight bits, one per field. For example, seen0 = 0x7f means owner
            // was never read, so 127 != 255 and the exception is thrown. Bits above the eighth are
            // ignored.
            if (255 != (seen0 and 0xff)) {
                throwMissingFieldException(seen0, 255, BetslipResultEventAddSerializer.descriptor)
            }
            // This runs before delegation to the primary constructor. !! narrows the nullable
            // parameter to the non-null name and throws if it is null.
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        sportId,
        owner
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetslipResultEventAdd) return false
        if (name != other.name) return false
        if (action != other.action) return false
        if (category != other.category) return false
        if (label != other.label) return false
        if (destinations != other.destinations) return false
        if (applicablePlatforms != other.applicablePlatforms) return false
        if (sportId != other.sportId) return false
        if (owner != other.owner) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field, with null as 0. A name hashing to 1
        // with every other field null gives 31^7 = 27512614111, which wraps to 1742810335 in Int.
        var result = name.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + (sportId?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BetslipResultEventAdd(name=${name}, action=${action}, " +
            "category=${category}, label=${label}, " +
            "destinations=${destinations}, " +
            "applicablePlatforms=${applicablePlatforms}, sportId=${sportId}, owner=${owner})"

    public companion object
}
