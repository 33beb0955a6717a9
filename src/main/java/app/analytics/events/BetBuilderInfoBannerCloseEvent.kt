/*
 * Carries the fields of the bet-builder info banner close analytics event: sport, tournament and
 * match ids, status and name are non-null strings, and the six trailing fields may be null. The
 * primary constructor builds the object directly. The constructor that takes a seen-field mask
 * delegates to the primary constructor first, then throws through throwMissingFieldException
 * unless all eleven field bits are set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class BetBuilderInfoBannerCloseEvent(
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
  public val owner: String?,
) : ModelBase() {
  // Deserialization constructor: all eleven fields are required, so every bit of the mask must be set.
  public constructor(
    seenMask: Int,
    sportId: String,
    tournamentId: String,
    matchId: String,
    status: String,
    name: String,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?,
  ) : this(sportId, tournamentId, matchId, status, name, action, category, label, destinations, applicablePlatforms, owner) {
    // 0x7ff keeps the low eleven bits, one per field in declaration order, and any higher bits are
    // ignored. If owner, the eleventh field with bit value 1024, was never seen, the masked value
    // is 1023 and the check throws.
    if (2047 != (seenMask and 0x7ff)) {
      throwMissingFieldException(seenMask, 2047, BetBuilderInfoBannerCloseSerializer.descriptor)
    }
  }

  override fun toString(): String =
      "BetBuilderInfoBannerClose(sportId=$sportId, tournamentId=$tournamentId, matchId=$matchId, status=$status, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
