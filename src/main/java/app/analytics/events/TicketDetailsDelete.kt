package app.analytics.events

/**
 * Unlike RegistrationStep3, darklyExpId is nullable here. ticketId, type, status and name are
 * non-null.
 */
data class TicketDetailsDelete(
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
    override val owner: String?
) : ModelBase()
