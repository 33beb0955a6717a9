/*
 * Models an analytics event with required name and interactionType strings and six nullable
 * strings; the bitmask constructor checks that decoding was complete before delegating.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class BetslipInteractionBetslipEventRemove(
  val `name`: String,
  val `action`: String?,
  val `category`: String?,
  val `label`: String?,
  val `destinations`: String?,
  val `applicablePlatforms`: String?,
  val `interactionType`: String,
  val `owner`: String?
) : ModelBase() {
  // Decoding constructor: each bit of seen marks a decoded field; every field is required.
  constructor(
    seen: Int,
    `name`: String?,
    `action`: String?,
    `category`: String?,
    `label`: String?,
    `destinations`: String?,
    `applicablePlatforms`: String?,
    `interactionType`: String?,
    `owner`: String?
  ) : this(
    kotlin.run {
      // 0xff spans eight bits, one per field; seen 0xbf leaves 0x40 clear, so it fails this test
      // and throws against the serializer's descriptor.
      if (0xff != (seen and 0xff)) {
        throwMissingFieldException(seen, 0xff, BetslipInteractionBetslipEventRemoveSerializer.descriptor)
      }
      `name`!!
    },
    `action`,
    `category`,
    `label`,
    `destinations`,
    `applicablePlatforms`,
    `interactionType`!!,
    `owner`
  )

  public companion object
}
