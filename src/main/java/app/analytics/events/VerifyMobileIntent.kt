/*
 * Holds one analytics event with a required name and six optional strings, encoded and decoded
 * through VerifyMobileIntentSerializer. The secondary constructor is the decode path: it accepts a
 * bitmask of fields read and refuses to build unless all seven bits are set. equals, hashCode and
 * toString cover the same seven properties.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = VerifyMobileIntentSerializer::class)
public class VerifyMobileIntent(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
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
        owner: String?
    ) : this(
        kotlin.run {
            // 0x7f keeps the low seven bits, with name as bit 0 through owner as bit 6. For
            // example, seen0 = 0x3f means owner was missing, so 63 != 127 and the exception
            // reports it. Higher bits are ignored.
            if (127 != (seen0 and 0x7f)) {
                throwMissingFieldException(seen0, 127, VerifyMobileIntentSerializer.descriptor)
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
        owner
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyMobileIntent) return false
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
        // Each step multiplies by 31 and adds the next field, with null as 0. With every optional
        // field null, the result is name.hashCode() * 887503681 (31^6), wrapping on Int overflow.
        var result = name.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "VerifyMobileIntent(name=${name}, action=${action}, " +
            "category=${category}, label=${label}, " +
            "destinations=${destinations}, " + "applicablePlatforms=${applicablePlatforms}, owner=${owner})"

    public companion object
}
