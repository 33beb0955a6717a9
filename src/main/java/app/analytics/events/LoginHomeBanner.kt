/*
 * Analytics event model with a required name and six nullable strings, encoded by
 * LoginHomeBannerSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = LoginHomeBannerSerializer::class)
data class LoginHomeBanner(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : AnalyticsModelBase()
