/*
 * Holds one analytics event of four required strings and seven optional ones, darklyExpId among
 * them, encoded and decoded by the serializer named in the annotation.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = TicketDetailsRecreateSerializer::class)
public data class TicketDetailsRecreate(
  val ticketId: String,
  val type: String,
  val status: String,
  val darklyExpId: String?,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : AnalyticsEvent() {

    public companion object
}
