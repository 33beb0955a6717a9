package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * When banner is clicked.
 */
@Serializable
public data class SuperPronoBannerClick(
    val roundID: Int,
    val betRadarID: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val owner: String?
) : ModelBase()
