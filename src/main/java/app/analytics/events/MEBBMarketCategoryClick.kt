/*
 * Declares a market-category click event that MarketCategoryClickSerializer encodes and decodes.
 * Its secondary constructor takes nullable decoded values plus a read mask, and it refuses to
 * build the event unless all eleven elements were read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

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
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, position: Int?, matchId: String?, marketCategory: String?, availableMarketIdList: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 2047 sets the low eleven bits, one per element. For example, seen = 2046 leaves bit
            // 0 clear, so the exception reports element 0 as missing. This check runs inside the
            // first argument, so it happens before any of the !! unwraps below.
            if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, MarketCategoryClickSerializer.descriptor)
            matchId!!
        },
        position!!,
        marketCategory!!,
        availableMarketIdList!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
