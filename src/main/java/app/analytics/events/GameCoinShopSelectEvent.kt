/*
 * Holds one analytics event with required type and name and six nullable strings, serialized
 * through GameCoinShopSelectSerializer. The secondary constructor takes a bitmask of the decoded
 * fields and rejects the record unless all eight are set. It then unwraps type and name.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GameCoinShopSelectSerializer::class)
data class GameCoinShopSelectEvent(
    val type: String,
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
        type: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        kotlin.run {
            // 0xff is eight bits, one per field. If type is missing, seen is 0xfe and a
            // missing-field error is thrown before anything is unwrapped.
            if ((seen and 0xff) != 0xff) {
                throwMissingFieldException(seen, 0xff, GameCoinShopSelectSerializer.descriptor)
            }
            // The check runs inside run, so it happens before type and name are unwrapped.
            type!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    override fun toString(): String =
        "GameCoinShopSelect(type=$type, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
