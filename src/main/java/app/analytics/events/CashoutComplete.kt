@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * intentId, ticketId, cashoutSource, result and name are required. The trailing shared fields may
 * be null.
 */
public data class CashoutComplete(
  public val intentId: String,
  /**
   * The ID of the ticket
   */
  public val ticketId: String,
  /**
   * The source of the request
   */
  public val cashoutSource: String,
  /**
   * The cashout result
   */
  public val result: String,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, intentId: String?, ticketId: String?, cashoutSource: String?, result: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, CashoutCompleteSerializer.descriptor)
            intentId!!
        },
        ticketId!!,
        cashoutSource!!,
        result!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
