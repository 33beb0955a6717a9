/*
 * Analytics event model carrying a required name and six nullable strings, encoded by its own
 * dedicated serializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = NuveiCashierContactSupportSerializer::class)
data class NuveiCashierContactSupport(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : AnalyticsModelBase()
