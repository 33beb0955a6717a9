/*
 * Holds one analytics event of twelve string fields, built from a bit mask of which fields were
 * decoded plus a nullable value per field. The init block requires all twelve bits before any
 * property is assigned. The four leading fields and name are then unwrapped to non-null, while
 * darklyExpId and the last six stay nullable. equals, hashCode and toString read the properties in
 * declaration order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public class TicketDetailsClose(
  seen0: Int,
  ticketId: String?,
  type: String?,
  status: String?,
  target: String?,
  darklyExpId: String?,
  name: String?,
  action: String?,
  category: String?,
  label: String?,
  destinations: String?,
  applicablePlatforms: String?,
  owner: String?
) : ModelBase() {
  init {
    // Every field must have been present in the decoded input
    if (4095 != (seen0 and 0xfff)) {
      // 0xfff keeps the twelve field bits: seen0 = 0xFFF passes, while any value with one of those
      // bits clear, such as 0x7FF, throws here ahead of the !! unwraps below.
      throwMissingFieldException(seen0, 4095, TicketDetailsCloseSerializer.descriptor)
    }
  }

  public val ticketId: String = ticketId!!

  public val type: String = type!!

  public val status: String = status!!

  public val target: String = target!!

  /**
   * Sits between non-null fields, but it is nullable: it must be present, yet may hold null.
   */
  public val darklyExpId: String? = darklyExpId

  public open val name: String = name!!

  public open val action: String? = action

  public open val category: String? = category

  public open val label: String? = label

  public open val destinations: String? = destinations

  public open val applicablePlatforms: String? = applicablePlatforms

  public open val owner: String? = owner

  /**
   * Checks only the twelve properties declared here, in declaration order, and nothing from
   * ModelBase; the is check admits only this final class.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketDetailsClose) return false
    if (ticketId != other.ticketId) return false
    if (type != other.type) return false
    if (status != other.status) return false
    if (target != other.target) return false
    if (darklyExpId != other.darklyExpId) return false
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
   * Multiplies by 31 per step in the equals order, letting overflow wrap; darklyExpId and the
   * trailing nullable fields add 0 when null.
   */
  override fun hashCode(): Int {
    var result = ticketId.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + target.hashCode()
    result = 31 * result + (darklyExpId?.hashCode() ?: 0)
    result = 31 * result + name.hashCode()
    result = 31 * result + (action?.hashCode() ?: 0)
    result = 31 * result + (category?.hashCode() ?: 0)
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + (destinations?.hashCode() ?: 0)
    result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
    result = 31 * result + (owner?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "TicketDetailsClose(ticketId=$ticketId, type=$type, status=$status, target=$target, darklyExpId=$darklyExpId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
