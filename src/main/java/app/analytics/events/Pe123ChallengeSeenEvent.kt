@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/** Analytics event; [name] is required, the other fields are optional. */
@Serializable(with = PE123ChallengeSeenSerializer::class)
data class Pe123ChallengeSeenEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, PE123ChallengeSeenSerializer.descriptor)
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
     * The printed label is PE123ChallengeSeen rather than the class name, so log lines carry that
     * label.
     */
    override fun toString(): String =
        "PE123ChallengeSeen(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
