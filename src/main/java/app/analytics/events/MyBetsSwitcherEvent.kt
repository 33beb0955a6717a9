/*
 * Holds one analytics event with required type and name strings plus six nullable strings, marked
 * for kotlinx.serialization through MyBetsSwitcherSerializer. The secondary constructor takes a
 * bitmask of the elements a decoder read and accepts the data only if all eight were read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = MyBetsSwitcherSerializer::class)
data class MyBetsSwitcherEvent(
    val type: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, type: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 covers bits 0 to 7. The check sits in the first argument, so a missing element
            // raises the missing-field exception before type!! or name!! can throw a
            // NullPointerException; for example, seen = 239 lacks bit 4.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, MyBetsSwitcherSerializer.descriptor)
            type!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    override fun toString(): String =
        "MyBetsSwitcher(type=$type, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
