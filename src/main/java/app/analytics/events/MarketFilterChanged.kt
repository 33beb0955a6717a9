package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Market filter change event
 */
@Serializable
data class MarketFilterChanged(
    val label: String?,
    val action: String?,
    val name: String,
    val category: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
): ConfigBase() {
}
