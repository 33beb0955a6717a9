/*
 * Holds one analytics event with a required name and six nullable strings, and sends its encoding
 * through the serializer object named in its annotation. The extra constructor takes a bit mask of
 * the elements that were read and checks it before delegating to the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@kotlinx.serialization.Serializable(with = LoginResponsibleGamblingClickAcknowledgementSerializer::class)
data class LoginResponsibleGamblingClickAcknowledgement(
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
            // 127 is seven set bits, one per property; seen = 126 leaves bit 0 (name) clear, so
            // 126 and 127 gives 126, the test fails and the exception reports the absent elements.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, LoginResponsibleGamblingClickAcknowledgementSerializer.descriptor)
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    companion object
}
