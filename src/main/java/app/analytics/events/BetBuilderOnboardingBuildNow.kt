/*
 * Holds a bet-builder onboarding event: four required context strings, a required name and six
 * nullable analytics attributes. The secondary constructor is the deserialization entry point, and
 * it rejects input unless all eleven elements were decoded.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

data class BetBuilderOnboardingBuildNow(
  val matchId: String,
  val sportId: String,
  val tournamentId: String,
  val status: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
  // Used when deserializing: each bit of seen marks a decoded element, and all of them are required.
  @OptIn(InternalSerializationApi::class)
  constructor(
    seen: Int,
    matchId: String,
    sportId: String,
    tournamentId: String,
    status: String,
    name: String,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?,
  ) : this(matchId, sportId, tournamentId, status, name, action, category, label, destinations, applicablePlatforms, owner) {
    // 0x7ff is the low eleven bits, one for each of the eleven properties. If any bit is clear,
    // for example seen = 0x7f7 with bit 0x8 missing, throwMissingFieldException reports it against
    // BetBuilderOnboardingBuildNowSerializer's descriptor.
    if (0x7ff != (seen and 0x7ff)) {
      throwMissingFieldException(seen, 0x7ff, BetBuilderOnboardingBuildNowSerializer.descriptor)
    }
  }

  companion object {
    fun serializer(): KSerializer<BetBuilderOnboardingBuildNow> = BetBuilderOnboardingBuildNowSerializer
  }
}
