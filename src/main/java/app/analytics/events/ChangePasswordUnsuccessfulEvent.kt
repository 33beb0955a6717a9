/*
 * Holds the fields of a failed password change event and binds them to
 * ChangePasswordUnsuccessfulSerializer. The secondary constructor takes a presence mask plus
 * nullable values and validates the mask before forwarding to the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ChangePasswordUnsuccessfulSerializer::class)
@SerialName("com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordUnsuccessful")
data class ChangePasswordUnsuccessfulEvent(
    @SerialName("name") val name: String,
    @SerialName("action") val action: String?,
    @SerialName("category") val category: String?,
    @SerialName("label") val label: String?,
    @SerialName("destinations") val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    @SerialName("owner") val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 127 is the low seven bits, one per property, and and-ing first ignores any higher
            // bits. Example: seen 0x7e lacks one required bit and throws MissingFieldException.
            // Because this run block is the first argument, the check runs before name!! could
            // fail.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, ChangePasswordUnsuccessfulSerializer.descriptor)
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    /**
     * Replaces the data class toString and prints the name ChangePasswordUnsuccessful, without the
     * Event suffix.
     */
    override fun toString(): String =
        "ChangePasswordUnsuccessful(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
