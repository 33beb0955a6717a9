/*
 * Holds the InGameClick analytics event as eight string fields, where type and name cannot be null
 * and the other six can. The constructor takes a presence mask first and refuses to build the
 * object unless the mask's low eight bits (255) are all set. equals, hashCode and toString visit
 * the fields in constructor order, starting with type, so two events compare and print field by
 * field in the same sequence.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public class InGameClickEvent(
    bitMask0: Int,
    public val type: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?
) : ModelBase() {
  init {
    // Each bit marks a field that was present; all of them are required.
    if (255 != (bitMask0 and 255)) {
      // The error takes its field names from InGameClickSerializer's descriptor, so that
      // descriptor's eight elements must line up with bits 0x1 to 0x80.
      throwMissingFieldException(bitMask0, 255, InGameClickSerializer.descriptor)
    }
  }

  public companion object {
  }

  /**
   * Equality covers all eight fields, and a null field matches only another null. The mask is not
   * stored, so it is ignored.
   */
  override fun equals(other: Any?) : Boolean {
    if (this === other) return true
    if (other !is InGameClickEvent) return false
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
   * Starts from type's hash and multiplies by 31 before adding each further field; null fields add
   * 0. Equal events therefore hash alike.
   */
  override fun hashCode() : Int {
    var result = type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + destinations.hashCode()
        result = 31 * result + applicablePlatforms.hashCode()
        result = 31 * result + owner.hashCode()
    return result
  }

  /**
   * Null values appear as the literal text null, for example owner=null.
   */
  override fun toString() : String = StringBuilder().append("InGameClick(").
      append("type=").
      append(type).
      append(", ").
      append("name=").
      append(name).
      append(", ").
      append("action=").
      append(action).
      append(", ").
      append("category=").
      append(category).
      append(", ").
      append("label=").
      append(label).
      append(", ").
      append("destinations=").
      append(destinations).
      append(", ").
      append("applicablePlatforms=").
      append(applicablePlatforms).
      append(", ").
      append("owner=").
      append(owner).
      append(")").
      toString()

}
