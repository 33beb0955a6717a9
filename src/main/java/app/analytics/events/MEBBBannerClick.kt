package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Event for MEBB Banner Click
 * 
 */
@Serializable(with = MebbBannerClickSerializer::class)
data class MEBBBannerClick(
    val competitionCount: Int,
    val matchCount: Int,
    val location: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
