/*
 * Carries one bet-builder leg-added analytics event: required match, market and odd fields, with
 * the two positions as Int and the rest as String. It also holds a required name and six nullable
 * string attributes.
 */
package app.analytics.events

data class MEBBLegAdd(
  val matchId: String,
  val position: Int,
  val marketCategory: String,
  val availableMarketIdList: String,
  val marketId: String,
  val marketPosition: Int,
  val oddId: String,
  val odd: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase() {
  companion object {

  }
}
