package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name is non-null; applicablePlatforms is read and written under applicable_platforms.
 */
@Serializable
data class ExtendedFirstTimeDepositShown(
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
