/*
 * Holds one analytics event with a required name and six nullable strings, serialized through
 * ChangePasswordVerificationUnsuccessfulSerializer. The secondary constructor takes a bitmask of
 * the decoded fields, requires all seven bits, and only then unwraps name.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ChangePasswordVerificationUnsuccessfulSerializer::class)
data class ChangePasswordVerificationUnsuccessfulEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Used by the serializer: `seen` has one bit per decoded field and every field must be present.
    @OptIn(InternalSerializationApi::class)
    constructor(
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
            // 0x7f is seven bits, one per field. If label is absent, seen is 0x77, so the check
            // fails and a missing-field error names the serializer's descriptor.
            if ((seen and 0x7f) != 0x7f) {
                throwMissingFieldException(seen, 0x7f, ChangePasswordVerificationUnsuccessfulSerializer.descriptor)
            }
            // The !! still throws if name was present but decoded as null.
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    /**
     * Replaces the data-class toString with a label that drops the Event suffix.
     */
    override fun toString(): String =
        "ChangePasswordVerificationUnsuccessful(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
