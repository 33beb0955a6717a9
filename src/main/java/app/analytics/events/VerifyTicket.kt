package app.analytics.events

/**
 * ticketId, type, status and name are required; every other field is nullable.
 */
data class VerifyTicket(
    val ticketId: String,
    val type: String,
    val status: String,
    val origin: String?,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
