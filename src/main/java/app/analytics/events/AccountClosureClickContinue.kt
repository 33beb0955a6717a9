/*
 * Models an analytics event with one required name and six nullable strings; the second
 * constructor checks a bitmask of decoded fields before delegating to the primary one.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class AccountClosureClickContinue(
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
    `name`: String?,
    `action`: String?,
    `category`: String?,
    `label`: String?,
    `destinations`: String?,
    `applicablePlatforms`: String?,
    `owner`: String?
  ) : this(
    kotlin.run {
      // 0x7f covers seven bits, one per field, so seen 0x7d (bit 0x2 clear) fails and throws; an
      // explicitly decoded null still counts as present.
      if (0x7f != (seen and 0x7f)) {
        throwMissingFieldException(seen, 0x7f, AccountClosureClickContinueSerializer.descriptor)
      }
      `name`!!
    },
    `action`,
    `category`,
    `label`,
    `destinations`,
    `applicablePlatforms`,
    `owner`
  )

  public companion object
}
