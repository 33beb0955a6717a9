/*
 * Holds one analytics event with a required name and six optional strings, encoded and decoded
 * through AccountReactivationResendOtpSerializer. On decode, the secondary constructor gets a
 * bitmask of the fields that were read and accepts it only when all seven bits are set. equals,
 * hashCode and toString all cover the same seven properties.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AccountReactivationResendOtpSerializer::class)
public class AccountReactivationResendOtp(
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
            // 0x7f keeps the low seven bits, one per field in declaration order: name is bit 0 and
            // owner is bit 6. For example, seen0 = 126 means name was not read, so 126 != 127 and
            // the exception reports it against the descriptor. Higher bits are ignored.
            if (127 != (seen0 and 0x7f)) {
                throwMissingFieldException(seen0, 127, AccountReactivationResendOtpSerializer.descriptor)
            }
            // Inside run, this check happens before delegation to the primary constructor. !!
            // narrows the nullable parameter to the non-null name and throws if it is still null.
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
        if (other !is AccountReactivationResendOtp) return false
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
        // Each step multiplies by 31 and adds the next field, with null counting as 0. With all
        // six optional fields null, the result is name.hashCode() * 887503681 (31^6), wrapping on
        // Int overflow.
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
        "AccountReactivationResendOTP(name=${name}, action=${action}, " +
            "category=${category}, label=${label}, " +
            "destinations=${destinations}, " +
            "applicablePlatforms=${applicablePlatforms}, owner=${owner})"

    public companion object
}
