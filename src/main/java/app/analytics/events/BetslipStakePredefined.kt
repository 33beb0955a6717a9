/*
 * Holds an analytics event with required stake and name plus six optional text fields. The extra
 * constructor builds it from decoded values and a presence mask, requiring all eight mask bits.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class BetslipStakePredefined(
    val stake: String,
    val label: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, stake: String?, label: String?, name: String?, action: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 covers bits 0–7, stake through owner; label at index 1 is nullable, yet its bit
            // must still be set for the check to pass.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, BetslipStakePredefinedSerializer.descriptor)
            stake!!
        },
        label,
        name!!,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner
    )
}
