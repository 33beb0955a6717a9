/*
 * Holds an analytics event with required from and name strings and six optional strings. The seen1
 * constructor checks the presence mask against GameInfoSerializer's descriptor and then builds
 * through the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class GameInfo(
    public val from: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?
) : ModelBase() {
    // Deserialization constructor: seen1 has one bit per decoded property, and all of them are required
    public constructor(
        seen1: Int,
        from: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(
        from.also {
            // 0xff covers eight bits, one per property in declaration order. With from missing,
            // seen1 and 0xff gives 0xfe, and the exception is thrown before the !! on from runs.
            if (255 != (seen1 and 0xff)) {
                throwMissingFieldException(seen1, 255, GameInfoSerializer.descriptor)
            }
        }!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    public companion object
}
