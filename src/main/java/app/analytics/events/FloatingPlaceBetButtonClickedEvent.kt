/*
 * Holds the FloatingPlaceBetButtonClicked analytics event as seven string fields, with name the
 * only one that cannot be null. It gives the event value-based equality, hashing and a readable
 * text form. Construction needs a presence mask as the first argument and fails with a
 * missing-field error unless the mask's low seven bits are all set. The field order name, action,
 * category, label, destinations, applicablePlatforms, owner is the same in the constructor,
 * equals, hashCode and toString.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public class FloatingPlaceBetButtonClickedEvent(
    bitMask0: Int,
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
    if (127 != (bitMask0 and 127)) {
      // Field names in the error come from FloatingPlaceBetButtonClickedSerializer's descriptor,
      // whose elements must line up with bits 0x1 through 0x40 of the 127 mask.
      throwMissingFieldException(bitMask0, 127,
          FloatingPlaceBetButtonClickedSerializer.descriptor)
    }
  }

  public companion object {
  }

  /**
   * Compares field by field and returns at the first difference. The mask is not kept, so it never
   * affects equality.
   */
  override fun equals(other: Any?) : Boolean {
    if (this === other) return true
    if (other !is FloatingPlaceBetButtonClickedEvent) return false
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
   * Folds each field in with the multiply-by-31 step; null fields contribute 0.
   */
  override fun hashCode() : Int {
    var result = name.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + destinations.hashCode()
        result = 31 * result + applicablePlatforms.hashCode()
        result = 31 * result + owner.hashCode()
    return result
  }

  /**
   * Produces text such as FloatingPlaceBetButtonClicked(name=..., action=null, ...), with null
   * values written out literally.
   */
  override fun toString() : String = StringBuilder().append("FloatingPlaceBetButtonClicked(").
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
