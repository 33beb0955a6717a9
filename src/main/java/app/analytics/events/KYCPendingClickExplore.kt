/*
 * Holds an analytics event: a required name and six optional string fields.
 */
package app.analytics.events

data class KYCPendingClickExplore(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : EventPayload()
