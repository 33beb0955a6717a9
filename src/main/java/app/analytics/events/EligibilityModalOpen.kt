/*
 * Holds eight event fields, two of them required non-null strings. The mask-taking constructor
 * serves the serializer: it checks all eight bits before asserting gameClientId and name, then
 * delegates.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class EligibilityModalOpen(
    val gameClientId: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Used by the serializer: seen0 has one bit per decoded element, and every element is required.
    constructor(
        seen0: Int,
        gameClientId: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        kotlin.run {
            // 0xff is eight one-bits, one per field. The run block places this check before the
            // first !!, because a delegating constructor allows no earlier statements.
            if (0xff != (seen0 and 0xff)) {
                throwMissingFieldException(seen0, 0xff, EligibilityModalOpenSerializer.descriptor)
            }
            gameClientId!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    companion object
}
