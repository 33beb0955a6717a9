package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so each must be present on decode; only the ModelBase overrides take
 * null.
 */
@Serializable
public data class GamesGameFullScreenOpen(
  val gameName: String,
  val gameCategory: String,
  val gameId: String,
  val darklyExpId: String?,
  val name: String,
  override val action: String?,
  override val category: String?,
  override val label: String?,
  override val destinations: String?,
  override val applicablePlatforms: String?,
  override val owner: String?,
) : ModelBase()
