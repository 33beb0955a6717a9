/*
 * Holds one record of eight values, with value-based equals, hashCode and toString: type and name,
 * both forced to non-null, and six nullable strings. The init check runs before any property is
 * set. It throws a missing-field error, with names taken from
 * MyBetsGenerosityToggleSerializer.descriptor, unless the seen0 mask has the eight low bits set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public class MyBetsGenerosityToggle public constructor(
    seen0: Int,
    type: String?,
    name: String?,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?
) : ModelBase() {
  /**
   * 255 is 0b1111_1111. For example, seen0 = 253 has bit 1, the bit for name, clear and throws.
   * Bits above bit 7 are ignored. Because this check comes first, a missing type or name is
   * reported as a missing field instead of letting !! throw NullPointerException.
   */
  init {
    // Every element is required; fail when the decoder did not see all of them
    if (255 != (seen0 and 0xff)) {
      throwMissingFieldException(seen0, 255, MyBetsGenerosityToggleSerializer.descriptor)
    }
  }

  /**
   * Both type and name throw NullPointerException when null, even when their bits are set.
   */
  public val type: String = type!!
  public val name: String = name!!
  public val action: String? = action
  public val category: String? = category
  public val label: String? = label
  public val destinations: String? = destinations
  public val applicablePlatforms: String? = applicablePlatforms
  public val owner: String? = owner

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MyBetsGenerosityToggle) return false
    if (type != other.type) return false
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
   * The fold starts with type and then takes the rest in declaration order, each step computing 31
   * * result + hash. A null property adds 0.
   */
  public override fun hashCode(): Int {
    var result = 0
    result = 31 *result + this.type.hashCode()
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
    append("MyBetsGenerosityToggle(")
    append("type=").append(this@MyBetsGenerosityToggle.type).append(", ")
    append("name=").append(this@MyBetsGenerosityToggle.name).append(", ")
    append("action=").append(this@MyBetsGenerosityToggle.action).append(", ")
    append("category=").append(this@MyBetsGenerosityToggle.category).append(", ")
    append("label=").append(this@MyBetsGenerosityToggle.label).append(", ")
    append("destinations=").append(this@MyBetsGenerosityToggle.destinations).append(", ")
    append("applicablePlatforms=").append(this@MyBetsGenerosityToggle.applicablePlatforms).append(", ")
    append("owner=").append(this@MyBetsGenerosityToggle.owner).append(")")
  }

  public companion object
}
