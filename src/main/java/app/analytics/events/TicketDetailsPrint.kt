/*
 * Immutable data-class event with a required ticket id, type, status and name, an optional
 * darklyExpId and six optional string attributes.
 */
package app.analytics.events

data class TicketDetailsPrint(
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
    val owner: String?
) : ModelBase() {

    companion object
}
