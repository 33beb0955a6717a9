/*
 * Analytics event model holding a required name and six nullable strings, encoded by
 * RegistrationExitPopupShownSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = RegistrationExitPopupShownSerializer::class)
data class RegistrationExitPopupShown(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : AnalyticsModelBase()
