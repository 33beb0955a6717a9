package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * When banner is clicked.
 */
@Serializable(with = SuperPronoBannerClickSerializer::class)
public data class SuperPronoBannerClick(
    val roundID: Int,
    val betRadarID: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
