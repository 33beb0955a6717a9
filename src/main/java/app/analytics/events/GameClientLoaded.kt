package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Only name is non-null. With no defaults, every key is required by the plugin.
 */
@Serializable
data class GameClientLoaded(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase()
