package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name is non-null; the other six properties accept null.
 */
@Serializable
data class AccountClosurePassword(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
