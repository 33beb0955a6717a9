package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * event to track opening home quick links
 */
@Serializable
data class HomeQuickLinkOpen(
    val localisationKey: String,
    val deepLink: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
): ConfigBase() {
}
