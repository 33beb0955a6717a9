package app.analytics.events

/**
 * cashierVersion is non-null and comes first. The other seven properties override ModelBase
 * members.
 */
public data class PlayerCashierCopyButtonClickEvent(
  public val cashierVersion: String,
  public override val name: String,
  public override val action: String?,
  public override val category: String?,
  public override val label: String?,
  public override val destinations: String?,
  public override val applicablePlatforms: String?,
  public override val owner: String?,
) : ModelBase() {
  /**
   * The label is "PlayerCashierCopyButtonClick" without the Event suffix. Every property is
   * printed.
   */
  public override fun toString(): String =
      "PlayerCashierCopyButtonClick(cashierVersion=$cashierVersion, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
