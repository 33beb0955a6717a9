/*
 * Carries the fields of a ticket-details-open analytics event. Ticket id, type, status, origin and
 * name are non-null strings, while darklyExpId and the five trailing fields may be null.
 * Deserialization uses the constructor that takes a seen-field mask: it builds the object first
 * and then throws if any of the twelve field bits is missing.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class TicketDetailsOpenEvent(
  public val ticketId: String,
  public val type: String,
  public val status: String,
  public val origin: String,
  public val darklyExpId: String?,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
  // Deserialization constructor: all twelve fields are required, so every bit of the mask must be set.
  public constructor(
    seenMask: Int,
    ticketId: String,
    type: String,
    status: String,
    origin: String,
    darklyExpId: String?,
    name: String,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?,
  ) : this(ticketId, type, status, origin, darklyExpId, name, action, category, label, destinations, applicablePlatforms, owner) {
    // 0xfff keeps bits 0 to 11, and bits above 11 are ignored. A mask of 4094, missing only
    // ticketId at bit 0, fails the check.
    if (4095 != (seenMask and 0xfff)) {
      throwMissingFieldException(seenMask, 4095, TicketDetailsOpenSerializer.descriptor)
    }
  }

  override fun toString(): String =
      "TicketDetailsOpen(ticketId=$ticketId, type=$type, status=$status, origin=$origin, darklyExpId=$darklyExpId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
