/*
 * Carries the fields of the reopen-account face ID verification continue-click analytics event: a
 * required name and six nullable strings. Decoding goes through the mask-taking constructor, which
 * builds the object first and then requires all seven field bits.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class ReopenAccountFaceIdVerificationClickContinueEvent(
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
  // Deserialization constructor: all seven fields are required, so every bit of the mask must be set.
  public constructor(
    seenMask: Int,
    name: String,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?,
  ) : this(name, action, category, label, destinations, applicablePlatforms, owner) {
    // 0x7f keeps bits 0 to 6. A mask missing only label, whose bit value is 8, masks to 119 and
    // throws.
    if (127 != (seenMask and 0x7f)) {
      throwMissingFieldException(seenMask, 127, ReopenAccountFaceIdVerificationClickContinueSerializer.descriptor)
    }
  }

  override fun toString(): String =
      "ReopenAccountFaceIDVerificationClickContinue(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
