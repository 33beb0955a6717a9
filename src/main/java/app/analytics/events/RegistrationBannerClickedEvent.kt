/*
 * Holds the registration banner click event: a required name plus six nullable strings. The
 * secondary constructor builds it from decoding results and throws a missing-field error unless
 * all seven element bits are set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/// A typed analytics event.
public data class RegistrationBannerClickedEvent(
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
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        name = name.also {
            // Only the low seven bits are compared, so any higher bits are ignored. A mask of 0x7E
            // (name missing) gives 126, not 127, and throws before the as String cast runs.
            if (127 != (bitMask0 and 0x7f)) {
                throwMissingFieldException(bitMask0, 127, RegistrationBannerClickedEventSerializer.descriptor)
            }
        } as String,
        action = action,
        category = category,
        label = label,
        destinations = destinations,
        applicablePlatforms = applicablePlatforms,
        owner = owner,
    )

    override fun toString(): String =
        "RegistrationBannerClicked(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    public companion object
}
