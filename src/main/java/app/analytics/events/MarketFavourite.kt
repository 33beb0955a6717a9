package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * sportID is a non-null Int; marketName and name are the other required fields.
 */
@Serializable
public data class MarketFavourite(
  public val marketName: String,
  public val sportID: Int,
  override val name: String,
  override val action: String?,
  override val category: String?,
  override val label: String?,
  override val destinations: String?,
  override val applicablePlatforms: String?,
  override val owner: String?
) : ModelBase()
