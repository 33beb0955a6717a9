/*
 * BetBuilderSummaryClear holds one decoded event with fifteen values. Its constructor takes a bit
 * set of the elements read, and init rejects the object if any bit is missing. Eight properties
 * are then narrowed from nullable parameters to non-null Strings. equals, hashCode and toString
 * cover all fifteen properties. numberOfLegs is a plain Int, and the six trailing strings stay
 * nullable.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public class BetBuilderSummaryClear(
  seenBits: Int,
  public val numberOfLegs: Int,
  matchId: String?,
  sportId: String?,
  tournamentId: String?,
  status: String?,
  condition: String?,
  pick: String?,
  odd: String?,
  name: String?,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {

  init {
    // All fifteen elements are required, the nullable ones included.
    if (32767 != (seenBits and 0x7fff)) {
      throwMissingFieldException(seenBits, 32767, BetBuilderSummaryClearSerializer.descriptor)
    }
  }

  /**
   * These initializers run after init in declaration order, so an absent element is reported as a
   * missing field first. A present element whose value is null fails here with a
   * NullPointerException from !!.
   */
  public val matchId: String = matchId!!
  public val sportId: String = sportId!!
  public val tournamentId: String = tournamentId!!
  public val status: String = status!!
  public val condition: String = condition!!
  public val pick: String = pick!!
  public val odd: String = odd!!
  public val name: String = name!!

  /**
   * Two instances are equal only when all fifteen properties match. Null equals null for the six
   * nullable strings.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BetBuilderSummaryClear) return false
    if (matchId != other.matchId) return false
    if (sportId != other.sportId) return false
    if (tournamentId != other.tournamentId) return false
    if (status != other.status) return false
    if (condition != other.condition) return false
    if (pick != other.pick) return false
    if (odd != other.odd) return false
    if (numberOfLegs != other.numberOfLegs) return false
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
   * Uses the usual 31-multiplier fold in the same property order as equals. numberOfLegs is added
   * as its raw Int value, and a null string counts as 0.
   */
  override fun hashCode(): Int {
    var result = matchId.hashCode()
    result = result * 31 + sportId.hashCode()
    result = result * 31 + tournamentId.hashCode()
    result = result * 31 + status.hashCode()
    result = result * 31 + condition.hashCode()
    result = result * 31 + pick.hashCode()
    result = result * 31 + odd.hashCode()
    result = result * 31 + numberOfLegs
    result = result * 31 + name.hashCode()
    result = result * 31 + (action?.hashCode() ?: 0)
    result = result * 31 + (category?.hashCode() ?: 0)
    result = result * 31 + (label?.hashCode() ?: 0)
    result = result * 31 + (destinations?.hashCode() ?: 0)
    result = result * 31 + (applicablePlatforms?.hashCode() ?: 0)
    result = result * 31 + (owner?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "BetBuilderSummaryClear(matchId=$matchId, sportId=$sportId, tournamentId=$tournamentId, status=$status, " +
      "condition=$condition, pick=$pick, odd=$odd, numberOfLegs=$numberOfLegs, name=$name, action=$action, " +
      "category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
      "owner=$owner)"

  public companion object
}
