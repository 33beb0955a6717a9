/*
 * Holds one analytics event record: a required name plus six nullable strings. A decoder builds it
 * through the secondary constructor, which takes a bitmask of the fields it saw. That constructor
 * accepts only a mask with all seven low bits set, and otherwise throws with the descriptor of
 * ForgotPasswordKYCVerificationSerializer, the same object the companion returns.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/**
 * Analytics Event model class for ForgotPasswordKycVerification
 */
public data class ForgotPasswordKycVerificationEvent(
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
  // Deserialization constructor: a missing required field only stands in as "" until the mask check throws.
  public constructor(
    seen: Int,
    name: String?,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?,
  ) : this(name.orEmpty(), action, category, label, destinations, applicablePlatforms, owner) {
    // Bits above the seventh are ignored, and nullable fields must be marked seen as well: seen =
    // 0x7e gives 126, not 127, so it throws.
    if (127 != (seen and 0x7f)) {
      throwMissingFieldException(seen, 127, ForgotPasswordKYCVerificationSerializer.descriptor)
    }
  }

  /**
   * The text starts with ForgotPasswordKYCVerification rather than the class name.
   */
  public override fun toString(): String =
      "ForgotPasswordKYCVerification(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object {
    public fun serializer(): KSerializer<ForgotPasswordKycVerificationEvent> = ForgotPasswordKYCVerificationSerializer
  }
}
