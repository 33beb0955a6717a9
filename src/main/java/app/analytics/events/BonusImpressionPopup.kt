package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * bonusName and name are non-null; bonusName keeps its property name as key.
 */
@Serializable
data class BonusImpressionPopup(
    val bonusName: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    companion object
}
