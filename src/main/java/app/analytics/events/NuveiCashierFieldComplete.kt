/*
 * Holds an analytics event whose cd3 and name are required and whose six other strings are
 * optional; the declared order starts with action and label. The seen1 constructor checks the
 * presence mask against NuveiCashierFieldCompleteSerializer's descriptor before delegating.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class NuveiCashierFieldComplete(
    public val action: String?,
    public val label: String?,
    public val cd3: String,
    public val name: String,
    public val category: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?
) : ModelBase() {
    // Deserialization constructor: seen1 has one bit per decoded property, and all of them are required
    public constructor(
        seen1: Int,
        action: String?,
        label: String?,
        cd3: String?,
        name: String?,
        category: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(
        action.also {
            // 0xff spans the eight properties. The check is attached to action, the first
            // argument, so it runs before cd3!! and name!! are evaluated. A missing cd3 clears bit
            // 0x4, which gives 0xfb.
            if (255 != (seen1 and 0xff)) {
                throwMissingFieldException(seen1, 255, NuveiCashierFieldCompleteSerializer.descriptor)
            }
        },
        label,
        cd3!!,
        name!!,
        category,
        destinations,
        applicablePlatforms,
        owner
    )

    public companion object
}
