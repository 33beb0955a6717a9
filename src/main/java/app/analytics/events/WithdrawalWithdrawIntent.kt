package app.analytics.events

/**
 * Only name is required. Every other field may be null.
 */
public data class WithdrawalWithdrawIntent(
  /**
   * Which cashier version was used in this transaction
   */
  public val cashierVersion: String?,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase()
