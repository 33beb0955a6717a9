package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so all nine keys are required; the key XpMessageType keeps its
 * capital X.
 */
@Serializable
data class MyMessageOpen(
    val label: String?,
    @SerialName("XpMessageType")
    val xpMessageType: String,
    @SerialName("deep_link")
    val deepLink: String,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
