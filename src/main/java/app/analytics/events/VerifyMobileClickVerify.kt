@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class VerifyMobileClickVerify(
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
      // 0x7f demands all seven bits, name through owner. For example, seen = 0x3f (owner absent)
      // throws. Nullable fields need their key present, even if the value is null.
      if (0x7f != (seen and 0x7f)) {
        throwMissingFieldException(seen, 0x7f, VerifyMobileClickVerifySerializer.descriptor)
      }
      // This runs only after the check passes. A null name with its bit set still fails on !!.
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
