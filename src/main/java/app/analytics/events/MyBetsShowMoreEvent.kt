/*
 * Holds the My Bets "show more" analytics event, with type and name required and six nullable
 * strings. The secondary constructor takes the bit mask from decoding and refuses to build the
 * event unless all eight elements were seen.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/// A typed analytics event.
public data class MyBetsShowMoreEvent(
    public val type: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {

    /// Deserialization constructor; fails unless every element was decoded.
    public constructor(
        bitMask0: Int,
        type: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        type = type.also {
            // The mask check runs inside also, before the as String casts, so an absent element
            // fails with a missing-field error. For example, with name absent the mask is 0xFD,
            // and 253 differs from 255, so the constructor throws.
            if (255 != (bitMask0 and 0xff)) {
                throwMissingFieldException(bitMask0, 255, MyBetsShowMoreEventSerializer.descriptor)
            }
        } as String,
        name = name as String,
        action = action,
        category = category,
        label = label,
        destinations = destinations,
        applicablePlatforms = applicablePlatforms,
        owner = owner,
    )

    override fun toString(): String =
        "MyBetsShowMore(type=$type, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    public companion object
}
