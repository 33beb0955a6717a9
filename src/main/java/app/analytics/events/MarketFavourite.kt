/*
 * Holds one market-favourite analytics event: a market name, an integer sport id and the shared
 * event fields. Encoding is delegated to MarketFavouriteSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = MarketFavouriteSerializer::class)
public data class MarketFavourite(
  public val marketName: String,
  public val sportID: Int,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase()
