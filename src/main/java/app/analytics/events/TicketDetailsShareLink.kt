/*
 * Carries the fields of a ticket share-link analytics event: four of its own, then the seven
 * shared with the other events. Its serializer writes applicablePlatforms as applicable_platforms.
 */
package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = TicketDetailsShareLinkSerializer::class)
public data class TicketDetailsShareLink(
  /**
   * Unique ticket id
   */
  val ticketId: String,
  val type: String,
  val status: String,
  val darklyExpId: String?,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  @SerialName("applicable_platforms")
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase() {
  /**
   * The empty companion lets companion-level extension members be declared on this type.
   */
  public companion object
}
