/*
 * Declares an analytics event, a required name plus six nullable strings, coded by
 * GamesSearchSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = GamesSearchSerializer::class)
data class GamesSearch(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase()
