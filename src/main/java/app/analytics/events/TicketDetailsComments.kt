package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Event for Ticket Details Comments
 * 
 */
@Serializable
data class TicketDetailsComments(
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
