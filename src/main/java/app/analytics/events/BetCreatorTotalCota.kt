/*
 * Holds one analytics event of eight String fields, of which only odd and name are non-null. A
 * secondary constructor builds the event from decoded values plus a mask of which elements were
 * seen, and rejects the input when any element is missing.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class BetCreatorTotalCota(
    val odd: String,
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
        odd: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        odd = odd.also {
            // Every field is required, so an incomplete mask fails before any value is used
            if ((seen0 and 0xff) != 0xff) {
                // 0xff is eight bits, one per parameter from odd to owner. A mask of 0xfd, for
                // example, lacks bit 1 (name) and fails here. Once the mask passes, the !! checks
                // only fail if a caller passes null with that bit set.
                throwMissingFieldException(seen0, 0xff, BetCreatorTotalCotaSerializer.descriptor)
            }
        }!!,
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
