package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * name must be present on decode; every ModelBase override accepts null.
 */
@Serializable
public data class ReopenAccountVerficationUnsuccessful(
  val name: String,
  override val action: String?,
  override val category: String?,
  override val label: String?,
  override val destinations: String?,
  override val applicablePlatforms: String?,
  override val owner: String?,
) : ModelBase()
