package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so matchCount and both list strings must be present; only the
 * overrides accept null.
 */
@Serializable
public data class MEBBUnavailableRemove(
  val matchCount: Int,
  val matchWithOddsList: String,
  val matchWithStatusList: String,
  val name: String,
  override val action: String?,
  override val category: String?,
  override val label: String?,
  override val destinations: String?,
  override val applicablePlatforms: String?,
  override val owner: String?,
) : ModelBase()
