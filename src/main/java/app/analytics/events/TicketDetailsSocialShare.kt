package app.analytics.events

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Serialization goes through TicketDetailsSocialShareSerializer. darklyExpId is nullable, yet it
 * has no default, so every call site must still pass it, null included.
 */
@Serializable(with = TicketDetailsSocialShareSerializer::class)
data class TicketDetailsSocialShare(
    val ticketId: String,
    val type: String,
    val status: String,
    val darklyExpId: String?,
    @Required val name: String,
    @Required val action: String?,
    @Required val category: String?,
    @Required val label: String?,
    @Required val destinations: String?,
    @Required val applicablePlatforms: String?,
    @Required val owner: String?
) : ModelBase()
