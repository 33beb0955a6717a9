/*
 * Immutable data-class event carrying a required payload string, a required name and six optional
 * string attributes.
 */
package app.analytics.events

data class NuveiCashierUnknownEvent(
    val payload: String,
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
