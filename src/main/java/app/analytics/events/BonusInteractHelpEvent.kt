/*
 * Holds the BonusInteractHelp analytics event as seven string fields, of which only name cannot be
 * null, and gives it value-based equality, hashing and a text form. The constructor takes a
 * presence mask alongside the values and refuses to build the object unless the mask's low seven
 * bits are all set. equals, hashCode and toString all walk the fields in the same order, starting
 * with label.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public class BonusInteractHelpEvent(
    bitMask0: Int,
    public val label: String?,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?
) : ModelBase() {
  init {
    // Each bit marks a field that was present; all of them are required.
    if (127 != (bitMask0 and 127)) {
      // Field names for the error come from BonusInteractHelpSerializer's descriptor, so its
      // element count must stay in step with the 127 mask (seven fields, bits 0x1 to 0x40).
      throwMissingFieldException(bitMask0, 127,
          BonusInteractHelpSerializer.descriptor)
    }
  }

  public companion object {
  }

  /**
   * Two events are equal when all seven fields match. The mask is not stored, so it plays no part
   * in equality.
   */
  override fun equals(other: Any?) : Boolean {
    if (this === other) return true
    if (other !is BonusInteractHelpEvent) return false
    if (label != (other as BonusInteractHelpEvent).label) return false
    if (name != other.name) return false
    if (action != other.action) return false
    if (category != other.category) return false
    if (destinations != other.destinations) return false
    if (applicablePlatforms != other.applicablePlatforms) return false
    if (owner != other.owner) return false
    return true
  }

  /**
   * Null fields hash to 0 through Kotlin's nullable hashCode, so an event with only name set still
   * gets a stable value.
   */
  override fun hashCode() : Int {
    var result = label.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + destinations.hashCode()
        result = 31 * result + applicablePlatforms.hashCode()
        result = 31 * result + owner.hashCode()
    return result
  }

  /**
   * Null fields are written out as the text null, for example label=null.
   */
  override fun toString() : String = StringBuilder().append("BonusInteractHelp(").
      append("label=").
      append(label).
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
