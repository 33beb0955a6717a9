package app.analytics.events

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through MarketCategoryClickSerializer, which sets the field names and
 * order. No parameter has a default, so every call site must pass each nullable field, even when
 * it is an explicit null.
 */
@Serializable(with = MarketCategoryClickSerializer::class)
data class MEBBMarketCategoryClick(
  val matchId: String,
  val position: Int,
  val marketCategory: String,
  val availableMarketIdList: String,
  @Required val name: String,
  @Required val action: String?,
  @Required val category: String?,
  @Required val label: String?,
  @Required val destinations: String?,
  @Required val applicablePlatforms: String?,
  @Required val owner: String?
) : ModelBase()
