/*
 * Holds a received game price event with required type and name strings and six nullable strings,
 * and gives the serializer a constructor that checks the read mask before building it.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
data class GamePriceReceived(
    val type: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {

    // Used by the serializer: each bit of seen marks an element that was read, and every element is required.
    constructor(
        seen: Int,
        type: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(
        type = type.also {
            // 0xff keeps the low eight bits, one per element; if the element with bit 16 was never
            // read, seen masks to 239 and the check throws. Because it sits in the also block of
            // the first argument, it runs before the !! on type and name.
            if (255 != (seen and 0xff)) {
                throwMissingFieldException(seen, 255, GamePriceReceivedSerializer.descriptor)
            }
        }!!,
        name = name!!,
        action = action,
        category = category,
        label = label,
        destinations = destinations,
        applicablePlatforms = applicablePlatforms,
        owner = owner
    )

    companion object {
        fun serializer(): KSerializer<GamePriceReceived> = GamePriceReceivedSerializer
    }
}
