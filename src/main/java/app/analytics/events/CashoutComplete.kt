package app.analytics.events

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
