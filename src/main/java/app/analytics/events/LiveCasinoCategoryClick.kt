package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * liveCasinoCategory and name are non-null. No property has a default.
 */
@Serializable
data class LiveCasinoCategoryClick(
  val liveCasinoCategory: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase()
