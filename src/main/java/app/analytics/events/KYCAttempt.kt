/*
 * Holds one record of seven values, with value-based equals, hashCode and toString; of the seven,
 * only name must be non-null. Construction first checks the seen0 mask. It throws a missing-field
 * error, with names taken from KycAttemptSerializer.descriptor, unless all seven low bits are set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public class KYCAttempt public constructor(
    seen0: Int,
    name: String?,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?
) : ModelBase() {
  /**
   * 0x7f keeps bits 0 to 6, one per value. For example, seen0 = 126 lacks bit 0, the bit for name,
   * and throws. Because this block comes ahead of the property initializers, the check fires
   * before name!! can.
   */
  init {
    // Every element is required; fail when the decoder did not see all of them
    if (127 != (seen0 and 0x7f)) {
      throwMissingFieldException(seen0, 127, KycAttemptSerializer.descriptor)
    }
  }

  /**
   * A null name throws NullPointerException even after the mask check has passed.
   */
  public val name: String = name!!
  public val action: String? = action
  public val category: String? = category
  public val label: String? = label
  public val destinations: String? = destinations
  public val applicablePlatforms: String? = applicablePlatforms
  public val owner: String? = owner

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KYCAttempt) return false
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
   * Combines the properties in declaration order as 31 * result + hash. A null property
   * contributes 0, and overflow wraps.
   */
  public override fun hashCode(): Int {
    var result = 0
    result = 31 *result + this.name.hashCode()
    result = 31 *result + this.action.hashCode()
    result = 31 *result + this.category.hashCode()
    result = 31 *result + this.label.hashCode()
    result = 31 *result + this.destinations.hashCode()
    result = 31 *result + this.applicablePlatforms.hashCode()
    result = 31 *result + this.owner.hashCode()
    return result
  }

  public override fun toString(): String = buildString {
    append("KYCAttempt(")
    append("name=").append(this@KYCAttempt.name).append(", ")
    append("action=").append(this@KYCAttempt.action).append(", ")
    append("category=").append(this@KYCAttempt.category).append(", ")
    append("label=").append(this@KYCAttempt.label).append(", ")
    append("destinations=").append(this@KYCAttempt.destinations).append(", ")
    append("applicablePlatforms=").append(this@KYCAttempt.applicablePlatforms).append(", ")
    append("owner=").append(this@KYCAttempt.owner).append(")")
  }

  public companion object
}
