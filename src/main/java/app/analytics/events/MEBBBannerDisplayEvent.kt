/*
 * Models the MEBBBannerDisplay analytics event with two Int counts, a location, a name and six
 * nullable strings, serialized through MEBBBannerDisplaySerializer. Its secondary constructor
 * takes the decoder's seen mask and nullable values and rejects incomplete input before building
 * the instance.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = MEBBBannerDisplaySerializer::class)
public data class MEBBBannerDisplayEvent(
    public val competitionCount: Int,
    public val matchCount: Int,
    public val location: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, competitionCount: Int?, matchCount: Int?, location: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 1023 is 0x3FF, one bit for each of the ten properties. For example, with matchCount
            // absent, bit 0x2 is clear, so 1021 ≠ 1023 and MissingFieldException is thrown before
            // any !! runs.
            if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, MEBBBannerDisplaySerializer.descriptor)
            // competitionCount, matchCount, location and name are the four properties asserted
            // non-null; the other six pass through as they are.
            competitionCount!!
        },
        matchCount!!,
        location!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    /**
     * Uses the prefix MEBBBannerDisplay, without the Event suffix.
     */
    override fun toString(): String =
        "MEBBBannerDisplay(competitionCount=$competitionCount, matchCount=$matchCount, location=$location, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
