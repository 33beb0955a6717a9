/*
 * Holds one record of seven values, with value-based equals, hashCode and toString: name, which
 * must be non-null, and six nullable strings. The init check runs before the properties are set.
 * It throws a missing-field error, using ForgotPasswordSendEmailAttemptSerializer.descriptor for
 * the field names, unless the seen0 mask has all seven low bits set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public class ForgotPasswordSendEmailAttempt public constructor(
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
   * 127 is 0b111_1111, one bit per value. For example, seen0 = 63 has bit 6 clear, yields 63
   * rather than 127, and throws. Higher bits are masked off. This check sits before the property
   * initializers so that a missing name is reported as a missing field rather than as a
   * NullPointerException from name!!.
   */
  init {
    // Every element is required; fail when the decoder did not see all of them
    if (127 != (seen0 and 0x7f)) {
      throwMissingFieldException(seen0, 127, ForgotPasswordSendEmailAttemptSerializer.descriptor)
    }
  }

  /**
   * A null name throws NullPointerException even when its bit is set.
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
    if (other !is ForgotPasswordSendEmailAttempt) return false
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
   * Each step computes 31 * result + hash, with null adding 0 and Int overflow wrapping, so
   * objects that are equal under equals hash alike.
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

  /**
   * Null properties print as the text null.
   */
  public override fun toString(): String = buildString {
    append("ForgotPasswordSendEmailAttempt(")
    append("name=").append(this@ForgotPasswordSendEmailAttempt.name).append(", ")
    append("action=").append(this@ForgotPasswordSendEmailAttempt.action).append(", ")
    append("category=").append(this@ForgotPasswordSendEmailAttempt.category).append(", ")
    append("label=").append(this@ForgotPasswordSendEmailAttempt.label).append(", ")
    append("destinations=").append(this@ForgotPasswordSendEmailAttempt.destinations).append(", ")
    append("applicablePlatforms=").append(this@ForgotPasswordSendEmailAttempt.applicablePlatforms).append(", ")
    append("owner=").append(this@ForgotPasswordSendEmailAttempt.owner).append(")")
  }

  public companion object
}
