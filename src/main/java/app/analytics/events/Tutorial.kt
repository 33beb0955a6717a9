/*
 * Tutorial holds one decoded event with eight string values. The constructor takes a bit set of
 * the elements read, and init rejects the object if any bit is missing. title and name are then
 * narrowed to non-null Strings. equals, hashCode and toString cover all eight properties.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public class Tutorial(
  seenBits: Int,
  title: String?,
  name: String?,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {

  init {
    // All eight elements are required, the nullable ones included.
    if (255 != (seenBits and 0xff)) {
      throwMissingFieldException(seenBits, 255, TutorialSerializer.descriptor)
    }
  }

  /**
   * Declared after init, so a missing element is reported before !! can throw a
   * NullPointerException on a present but null value.
   */
  public val title: String = title!!
  public val name: String = name!!

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Tutorial) return false
    if (title != other.title) return false
    if (name != other.name) return false
    if (action != other.action) return false
    if (category != other.category) return false
    if (label != other.label) return false
    if (destinations != other.destinations) return false
    if (applicablePlatforms != other.applicablePlatforms) return false
    if (owner != other.owner) return false
    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = result * 31 + name.hashCode()
    result = result * 31 + (action?.hashCode() ?: 0)
    result = result * 31 + (category?.hashCode() ?: 0)
    result = result * 31 + (label?.hashCode() ?: 0)
    result = result * 31 + (destinations?.hashCode() ?: 0)
    result = result * 31 + (applicablePlatforms?.hashCode() ?: 0)
    result = result * 31 + (owner?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "Tutorial(title=$title, name=$name, action=$action, category=$category, label=$label, " +
      "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
