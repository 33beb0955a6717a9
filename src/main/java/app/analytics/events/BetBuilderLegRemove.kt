package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * The nine fields from matchId through name are non-null. The last six may be null.
 */
@Serializable
public data class BetBuilderLegRemove(
  val matchId: String,
  val sportId: String,
  val tournamentId: String,
  val status: String,
  val marketId: String,
  val marketName: String,
  val pick: String,
  val odd: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : AnalyticsEvent() {

    public companion object
}
