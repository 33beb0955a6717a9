/*
 * Holds a link-click record with a nullable id, a nullable BigLinkType and a required type string.
 * A second constructor takes a presence mask. The companion lists per-element serializers, with an
 * entry only for bigLink.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BigLinkType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

data class BigLinkClick(
    val bigLinkId: String?,
    val bigLink: BigLinkType?,
    val type: String
) : ConfigBase() {
    // Deserialization entry: seen1 has bit n set for every element read; all three are required
    constructor(
        seen1: Int,
        bigLinkId: String?,
        bigLink: BigLinkType?,
        type: String?
    ) : this(
        kotlin.run {
            // Mask 7 covers bits 0 to 2. For example, seen1 = 5 has bit 1 (bigLink) clear, so the
            // check throws.
            if (7 != (seen1 and 7)) {
                throwMissingFieldException(seen1, 7, BigLinkClickSerializer.descriptor)
            }
            bigLinkId
        },
        bigLink,
        type!!
    )

    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(
                null,
                BigLinkType.serializer(),
                null
            )
    }
}
