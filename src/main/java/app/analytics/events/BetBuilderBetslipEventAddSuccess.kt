/*
 * Holds one analytics event as an immutable data class: nine required fields (numberOfLegs is the
 * only Int) and six nullable metadata strings, built on ModelBase.
 */
package app.analytics.events

public data class BetBuilderBetslipEventAddSuccess(
  public val matchId: String,
  public val sportId: String,
  public val tournamentId: String,
  public val status: String,
  public val condition: String,
  public val pick: String,
  public val odd: String,
  public val numberOfLegs: Int,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase()
