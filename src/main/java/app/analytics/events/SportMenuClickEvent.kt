/*
 * Holds the sport menu click event, with menuType, menuValue and name required and six nullable
 * strings. The secondary constructor takes the decode bit mask and throws a missing-field error
 * unless all nine element bits are present. It then casts the three required values to non-null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/// A typed analytics event.
public data class SportMenuClickEvent(
    public val menuType: String,
    public val menuValue: String,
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
        menuType: String?,
        menuValue: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        menuType = menuType.also {
            // The check runs inside also before any cast. 0x1ff is 511, so a mask of 0x1fd
            // (menuValue missing) gives 509 and throws. Once the check passes, an as String cast
            // still throws if a required value arrived as null.
            if (511 != (bitMask0 and 0x1ff)) {
                throwMissingFieldException(bitMask0, 511, SportMenuClickEventSerializer.descriptor)
            }
        } as String,
        menuValue = menuValue as String,
        name = name as String,
        action = action,
        category = category,
        label = label,
        destinations = destinations,
        applicablePlatforms = applicablePlatforms,
        owner = owner,
    )

    override fun toString(): String =
        "SportMenuClick(menuType=$menuType, menuValue=$menuValue, name=$name, action=$action, " +
            "category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, owner=$owner)"

    public companion object
}
