/*
 * Holds one analytics event of ten String fields. type, darklyExpId, kycStatus and name are
 * non-null and the remaining six accept null. A secondary constructor rebuilds the event from
 * decoded values plus a seen-elements mask and throws a missing-field error unless every element
 * was present.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class VerifyIdentityImageUploadSecondStepStarted(
    val type: String,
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

    constructor(
        seen0: Int,
        type: String?,
        darklyExpId: String?,
        kycStatus: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        type = type.also {
            // Every field is required, so an incomplete mask fails before any value is used
            if ((seen0 and 0x3ff) != 0x3ff) {
                // 0x3ff is ten bits, one per parameter from type to owner. Without kycStatus, bit
                // 2 is clear, giving 0x3fb, and construction stops here. After a full mask, the
                // four !! checks fail only if a caller passes null with that bit set.
                throwMissingFieldException(seen0, 0x3ff, VerifyIdentityImageUploadSecondStepStartedSerializer.descriptor)
            }
        }!!,
        darklyExpId = darklyExpId!!,
        kycStatus = kycStatus!!,
        name = name!!,
        action = action,
        category = category,
        label = label,
        destinations = destinations,
        applicablePlatforms = applicablePlatforms,
        owner = owner,
    )

    companion object {}
}
