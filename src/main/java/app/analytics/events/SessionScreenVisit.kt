/*
 * Models a screen-visit analytics event with required screenName and name plus six nullable
 * strings; the bitmask constructor rejects incomplete decodes before delegating.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class SessionScreenVisit(
  val screenName: String,
  val `name`: String,
  val `action`: String?,
  val `category`: String?,
  val `label`: String?,
  val `destinations`: String?,
  val `applicablePlatforms`: String?,
  val `owner`: String?
) : ModelBase() {
  // Decoding constructor: each bit of seen marks a decoded field; every field is required.
  constructor(
    seen: Int,
    screenName: String?,
    `name`: String?,
    `action`: String?,
    `category`: String?,
    `label`: String?,
    `destinations`: String?,
    `applicablePlatforms`: String?,
    `owner`: String?
  ) : this(
    kotlin.run {
      // Placing the check in the first argument's run block makes it run before the primary
      // constructor receives any argument; 0xff needs all eight bits, so seen 0x7f fails.
      if (0xff != (seen and 0xff)) {
        throwMissingFieldException(seen, 0xff, SessionScreenVisitSerializer.descriptor)
      }
      screenName!!
    },
    `name`!!,
    `action`,
    `category`,
    `label`,
    `destinations`,
    `applicablePlatforms`,
    `owner`
  )

  public companion object
}
