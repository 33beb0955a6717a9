package app.analytics.events

/**
 * Ticket event; darklyExpId is the only nullable field outside the ModelBase overrides.
 */
data class TicketDetailsPrint(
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
) : ModelBase() {

    companion object
}
