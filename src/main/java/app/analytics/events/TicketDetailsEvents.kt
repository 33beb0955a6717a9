package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * ticketId, type and status must be non-null; darklyExpId may be null.
 */
@Serializable
data class TicketDetailsEvents(
	val ticketId: String,
	val type: String,
	val status: String,
	val darklyExpId: String?,
	override val name: String,
	override val action: String?,
	override val category: String?,
	override val label: String?,
	override val destinations: String?,
	override val applicablePlatforms: String?,
	override val owner: String?,
) : ModelBase()
