/*
 * Carries one PlayerCashierCopyButtonClick event: a non-null cashierVersion and name followed by
 * six nullable fields. Equality, hashing and copy cover all eight, and toString prints them under
 * the shorter label.
 */
package app.analytics.events

public data class PlayerCashierCopyButtonClickEvent(
  public val cashierVersion: String,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
  public override fun toString(): String =
      "PlayerCashierCopyButtonClick(cashierVersion=$cashierVersion, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
