/*
 * Holds the MatchDetailsOddsLoaded analytics event as thirteen string fields. Seven cannot be null
 * (hasSuperbets, hasBetBuilder, sportId, tournamentId, matchId, status, name) and six can (action
 * through owner). The constructor takes a presence mask first and throws a missing-field error
 * unless all thirteen low bits (8191) are set. equals, hashCode and toString all walk the fields
 * in constructor order, so they stay consistent with each other.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public class MatchDetailsOddsLoadedEvent(
    bitMask0: Int,
    public val hasSuperbets: String,
    public val hasBetBuilder: String,
    public val sportId: String,
    public val tournamentId: String,
    public val matchId: String,
    public val status: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?
) : ModelBase() {
  init {
    // Each bit marks a field that was present; all of them are required.
    if (8191 != (bitMask0 and 8191)) {
      // 8191 is 2^13 − 1, one bit per field. Example: if status (bit 0x20) is missing, the mask is
      // 8191 − 32 = 8159 and construction fails. Field names for the error come from
      // MatchDetailsOddsLoadedSerializer's descriptor.
      throwMissingFieldException(bitMask0, 8191,
          MatchDetailsOddsLoadedSerializer.descriptor)
    }
  }

  public companion object {
  }

  /**
   * Every field takes part in the comparison, in constructor order, and the first mismatch returns
   * false. The mask is not stored.
   */
  override fun equals(other: Any?) : Boolean {
    if (this === other) return true
    if (other !is MatchDetailsOddsLoadedEvent) return false
    if (hasSuperbets != (other as MatchDetailsOddsLoadedEvent).hasSuperbets) return false
    if (hasBetBuilder != other.hasBetBuilder) return false
    if (sportId != other.sportId) return false
    if (tournamentId != other.tournamentId) return false
    if (matchId != other.matchId) return false
    if (status != other.status) return false
    if (name != other.name) return false
    if (action != other.action) return false
    if (category != other.category) return false
    if (label != other.label) return false
    if (destinations != other.destinations) return false
    if (applicablePlatforms != other.applicablePlatforms) return false
    if (owner != other.owner) return false
    return true
  }

  /**
   * Combines the thirteen field hashes with the multiply-by-31 step, starting from hasSuperbets;
   * null fields add 0.
   */
  override fun hashCode() : Int {
    var result = hasSuperbets.hashCode()
        result = 31 * result + hasBetBuilder.hashCode()
        result = 31 * result + sportId.hashCode()
        result = 31 * result + tournamentId.hashCode()
        result = 31 * result + matchId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + destinations.hashCode()
        result = 31 * result + applicablePlatforms.hashCode()
        result = 31 * result + owner.hashCode()
    return result
  }

  /**
   * Lists all thirteen fields in constructor order, with null values printed as the text null.
   */
  override fun toString() : String = StringBuilder().append("MatchDetailsOddsLoaded(").
      append("hasSuperbets=").
      append(hasSuperbets).
      append(", ").
      append("hasBetBuilder=").
      append(hasBetBuilder).
      append(", ").
      append("sportId=").
      append(sportId).
      append(", ").
      append("tournamentId=").
      append(tournamentId).
      append(", ").
      append("matchId=").
      append(matchId).
      append(", ").
      append("status=").
      append(status).
      append(", ").
      append("name=").
      append(name).
      append(", ").
      append("action=").
      append(action).
      append(", ").
      append("category=").
      append(category).
      append(", ").
      append("label=").
      append(label).
      append(", ").
      append("destinations=").
      append(destinations).
      append(", ").
      append("applicablePlatforms=").
      append(applicablePlatforms).
      append(", ").
      append("owner=").
      append(owner).
      append(")").
      toString()

}
