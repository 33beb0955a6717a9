/*
 * Holds one analytics event of eight string fields, built from a bit mask of which fields were
 * decoded plus a nullable value per field. The init block rejects the object unless all eight bits
 * are set. After that check only name is unwrapped to non-null. equals, hashCode and toString each
 * read the eight properties in declaration order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public class RegistrationSelect(
  seen0: Int,
  label: String?,
  darklyExpId: String?,
  name: String?,
  action: String?,
  category: String?,
  destinations: String?,
  applicablePlatforms: String?,
  owner: String?
) : ModelBase() {
  init {
    // Every field must have been present in the decoded input
    if (255 != (seen0 and 0xff)) {
      // 0xff keeps the eight field bits, so seen0 = 0xFF or 0x1FF passes, while 0x7F, with its top
      // field bit clear, throws here before any property is assigned.
      throwMissingFieldException(seen0, 255, RegistrationSelectSerializer.descriptor)
    }
  }

  public val label: String? = label

  public val darklyExpId: String? = darklyExpId

  /**
   * name is the only non-null property; !! throws a null pointer exception if a null name gets
   * past the mask check.
   */
  public open val name: String = name!!

  public open val action: String? = action

  public open val category: String? = category

  public open val destinations: String? = destinations

  public open val applicablePlatforms: String? = applicablePlatforms

  public open val owner: String? = owner

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegistrationSelect) return false
    if (label != other.label) return false
    if (darklyExpId != other.darklyExpId) return false
    if (name != other.name) return false
    if (action != other.action) return false
    if (category != other.category) return false
    if (destinations != other.destinations) return false
    if (applicablePlatforms != other.applicablePlatforms) return false
    if (owner != other.owner) return false
    return true
  }

  override fun hashCode(): Int {
    // When label and darklyExpId are both null, the running result is still 0 by the time name's
    // hash is added, so the hash rests on name and the later fields.
    var result = label?.hashCode() ?: 0
    result = 31 * result + (darklyExpId?.hashCode() ?: 0)
    result = 31 * result + name.hashCode()
    result = 31 * result + (action?.hashCode() ?: 0)
    result = 31 * result + (category?.hashCode() ?: 0)
    result = 31 * result + (destinations?.hashCode() ?: 0)
    result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
    result = 31 * result + (owner?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "RegistrationSelect(label=$label, darklyExpId=$darklyExpId, name=$name, action=$action, category=$category, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
