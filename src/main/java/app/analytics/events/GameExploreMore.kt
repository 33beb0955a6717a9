/*
 * Analytics event model with required gameCategory and name plus six nullable strings, encoded by
 * GameExploreMoreSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = GameExploreMoreSerializer::class)
data class GameExploreMore(
    val gameCategory: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : AnalyticsModelBase()
