/*
 * Defines an identity-verification analytics event with a document type, a completedRegistration
 * flag, darklyExpId and kycStatus plus the shared event fields, bound to
 * VerifyIdentitySelectDocumentSerializer. Its constructor takes the decoder's seen bitmask, and
 * init throws unless all eleven low bits are set, so direct callers pass 2047. The mask is not
 * stored, so equals, hashCode and toString depend on the eleven properties only.
 */
@file:OptIn(InternalSerializationApi::class)

// Uses the kotlinx.serialization helpers that plugin-generated code relies on.

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

@Serializable(with = VerifyIdentitySelectDocumentSerializer::class)
class VerifyIdentitySelectDocument(
    seen: Int,
    val type: String,
    val completedRegistration: Boolean,
    val darklyExpId: String,
    val kycStatus: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : AnalyticsEvent() {

    init {
        // The bitmask records which fields were decoded; every field is required.
        if (2047 != (seen and 0x7ff)) {
            throwMissingFieldException(seen, 2047, VerifyIdentitySelectDocumentSerializer.descriptor)
        }
    }

    /**
     * Returns true for the same instance and false for other types. Otherwise it compares the
     * eleven properties in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VerifyIdentitySelectDocument) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (completedRegistration != other.completedRegistration) {
            return false
        }
        if (darklyExpId != other.darklyExpId) {
            return false
        }
        if (kycStatus != other.kycStatus) {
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
        if (owner != other.owner) {
            return false
        }
        return true
    }

    /**
     * 31-based fold in constructor order. completedRegistration adds the Boolean hash, and null
     * optional strings add 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + completedRegistration.hashCode()
        result = result * 31 + darklyExpId.hashCode()
        result = result * 31 + kycStatus.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + (action?.hashCode() ?: 0)
        result = result * 31 + (category?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (destinations?.hashCode() ?: 0)
        result = result * 31 + (applicablePlatforms?.hashCode() ?: 0)
        result = result * 31 + (owner?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property but not seen, which is only a constructor parameter.
     */
    override fun toString(): String =
        "VerifyIdentitySelectDocument(type=$type, completedRegistration=$completedRegistration, " +
            "darklyExpId=$darklyExpId, kycStatus=$kycStatus, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
