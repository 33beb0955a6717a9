/*
 * Holds one game-home-banner analytics record with an Int position and three required strings, and
 * lets a decoder build it from an eleven-bit presence mask. The mask-taking constructor checks the
 * mask before casting the required strings to non-null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class GameHomeBannerEvent(
    val bannerName: String,
    val position: Int,
    val platform: String,
    val darklyExpId: String?,
    val label: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    /**
     * Here position comes before bannerName, unlike the primary constructor, so positional callers
     * must follow this order. position is a plain Int and needs no cast; bannerName, platform and
     * name are cast to String only after the mask check.
     */
    constructor(
        seen: Int,
        position: Int,
        bannerName: String?,
        platform: String?,
        darklyExpId: String?,
        label: String?,
        name: String?,
        action: String?,
        category: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        bannerName.also {
            // All eleven elements are required; a missing bit in the mask means a missing field
            if (0x7ff != (seen and 0x7ff)) {
                // 0x7ff is 2047, eleven low bits. Example: seen 0x7fb has bit 0x4 clear, 0x7fb and
                // 0x7ff stays 0x7fb, and the missing-field error is raised before any cast.
                throwMissingFieldException(seen, 0x7ff, GameHomeBannerEventSerializer.descriptor)
            }
        } as String,
        position,
        platform as String,
        darklyExpId,
        label,
        name as String,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner,
    )

    /**
     * Prints the event name without the Event suffix, with fields in primary-constructor order.
     */
    override fun toString(): String =
        "GameHomeBanner(bannerName=$bannerName, position=$position, platform=$platform, darklyExpId=$darklyExpId, label=$label, name=$name, action=$action, category=$category, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
