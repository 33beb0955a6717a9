/*
 * Holds one analytics event and routes its serialization through VerifyIdentityEntrySerializer.
 * completedRegistration is the only non-string field, so it can never be null.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

/** Analytics event; the first five fields are required, the rest are optional. */
@Serializable(with = VerifyIdentityEntrySerializer::class)
data class VerifyIdentityEntryEvent(
    val source: String,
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
) : ModelBase() {
    /**
     * toString lists all eleven fields in declaration order under the name VerifyIdentityEntry,
     * without the class's Event suffix.
     */
    override fun toString(): String =
        "VerifyIdentityEntry(source=$source, completedRegistration=$completedRegistration, darklyExpId=$darklyExpId, kycStatus=$kycStatus, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
