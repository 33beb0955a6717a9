/*
 * Analytics event data with a required name and six optional text fields.
 */
package app.analytics.events

data class AccountReactivationSubmit(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : EventPayload()
