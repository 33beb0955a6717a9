package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Event for MEBB Banner Click
 * 
 */
@Serializable
data class MEBBBannerClick(
    val competitionCount: Int,
    val matchCount: Int,
    val location: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val owner: String?,
) : ModelBase()
