/*
 * Holds one analytics event with three required strings, status, source and name, and six nullable
 * strings, serialized through LoginAccountLockedSerializer. The secondary constructor takes a
 * bitmask of the decoded fields, requires all nine bits, and then unwraps the required values.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = LoginAccountLockedSerializer::class)
data class LoginAccountLockedEvent(
    val status: String,
    val source: String,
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
        status: String?,
        source: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        kotlin.run {
            // 0x1ff is nine bits, one per field. With source missing, seen is 0x1fd, so a
            // missing-field error is raised against the serializer's descriptor.
            if ((seen and 0x1ff) != 0x1ff) {
                throwMissingFieldException(seen, 0x1ff, LoginAccountLockedSerializer.descriptor)
            }
            // After the mask check passes, status, source and name are unwrapped. A null among
            // them throws a NullPointerException.
            status!!
        },
        source!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    /**
     * Replaces the generated toString with a label that omits the Event suffix.
     */
    override fun toString(): String =
        "LoginAccountLocked(status=$status, source=$source, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
